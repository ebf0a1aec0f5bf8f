/*
 * Singleton schedule-writing event emitted when the schedule video control is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickFlowScheduleVideo : WriteScheduleEvent
