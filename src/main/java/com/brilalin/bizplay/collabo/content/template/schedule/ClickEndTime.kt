/*
 * Singleton schedule-writing event emitted when the end-time field is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickEndTime : WriteScheduleEvent
