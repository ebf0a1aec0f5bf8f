/*
 * Singleton schedule-writing event emitted when the back control is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickBack : WriteScheduleEvent
