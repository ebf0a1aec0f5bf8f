/*
 * Singleton schedule-writing event emitted when the complete control is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickComplete : WriteScheduleEvent
