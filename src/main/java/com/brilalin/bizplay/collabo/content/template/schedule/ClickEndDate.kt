/*
 * Singleton schedule-writing event emitted when the end-date field is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickEndDate : WriteScheduleEvent
