/*
 * Singleton schedule-writing event emitted when the cancel control is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickCancel : WriteScheduleEvent
