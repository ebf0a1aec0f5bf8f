/*
 * Singleton schedule-writing event emitted when the all-day option is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickAllDay: WriteScheduleEvent
