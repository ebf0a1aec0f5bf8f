/*
 * Layout events for the post view; one reports an added Google Calendar entry.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

import com.domain.entity.base.BaseEvent

sealed interface PostViewLayoutEvent : BaseEvent {

    object AddedGoogleCalendar : PostViewLayoutEvent
}
