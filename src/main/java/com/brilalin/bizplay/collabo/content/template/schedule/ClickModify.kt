/*
 * Singleton schedule-writing event emitted when the modify control is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickModify : WriteScheduleEvent
