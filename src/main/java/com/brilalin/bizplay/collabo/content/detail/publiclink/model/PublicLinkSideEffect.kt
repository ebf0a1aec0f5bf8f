/*
 * Lists the closed set of one-shot effects the public-link screen can emit, each a BaseSideEffect;
 * being sealed, a when over it can be exhaustive, so a new variant shows up at every such when.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.model

import com.domain.entity.base.BaseSideEffect
import core.navigation.Route

sealed interface PublicLinkSideEffect : BaseSideEffect {
    /**
     * Accepts only a Route.PublicLink, so this effect cannot target any other route.
     */
    data class Navigate(val route: Route.PublicLink) : com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    data class Toast(val message: String): com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    /**
     * Payload-free variants are data objects, one shared instance each, with equality and toString
     * from the data modifier.
     */
    data object CloseWarning : com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    data object BackPress : com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    data object Saved: com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    /**
     * Carries the OpenRange choices to show in the dialog.
     */
    data class OpenSharableOptionDialog(val items: List<OpenRange>): com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    data class QRCode(val title: String, val url: String): com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    data object InviteEmployee: com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    data object OpenLockScreenSetting: com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    data class ShareLink(val url: String): com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect

    data class ErrorAlert(val message: String): com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect
}
