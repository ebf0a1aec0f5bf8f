/*
 * Singleton schedule-writing event emitted when the incomplete control is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickIncomplete : WriteScheduleEvent
