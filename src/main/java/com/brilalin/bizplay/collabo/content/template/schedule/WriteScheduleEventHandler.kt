/*
 * Forwards a WriteScheduleEvent straight to the fragment's handleEvent.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

internal suspend inline fun handleClickEvent(contentFragment: WriteSchedule3Fragment, event: WriteScheduleEvent) {
	contentFragment.handleEvent(event)
}
