package com.brilalin.bizplay.collabo.content.template.schedule

/**
 * A user action on the schedule write screen, sent by WriteSchedule3ViewModel and handled by the
 * fragment.
 */
interface WriteScheduleEvent
