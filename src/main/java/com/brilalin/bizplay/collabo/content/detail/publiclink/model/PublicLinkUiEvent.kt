/*
 * Lists the closed set of UI events for the public-link screen; only ShareLink and QRCode carry
 * payload, the rest are singletons.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.model

import com.domain.entity.base.BaseEvent

sealed interface PublicLinkUiEvent : BaseEvent {
    data class ShareLink(val url: String): PublicLinkUiEvent

    data object RefreshBanner : PublicLinkUiEvent

    data class QRCode(val title: String, val url: String): PublicLinkUiEvent

    data object Finish : PublicLinkUiEvent

    data object InviteEmployee : PublicLinkUiEvent
}
