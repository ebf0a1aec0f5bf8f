/*
 * Singleton schedule-writing event emitted when ClickOpenWv's control is clicked.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

object ClickOpenWv : WriteScheduleEvent
