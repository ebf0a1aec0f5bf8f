/*
 * Immutable UI state for the public-link bottom sheet: the route and view type shown, the invite
 * methods offered, the share settings, the link text and a loading flag. Every field has a
 * default, so `PublicLinkViewState()` gives the Invite view with no methods and loading off.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkBottomSheetDialogFragment
import core.navigation.Route

@Immutable
data class PublicLinkViewState(
    val route: Route.PublicLink = Route.PublicLink.Invite,

    val viewType: PublicLinkBottomSheetDialogFragment.ViewType = PublicLinkBottomSheetDialogFragment.ViewType.Invite,

    val method: List<InviteType> = emptyList(),

    val setting: ShareableSetting = ShareableSetting(),

    val link: String = "",

    val isLoading: Boolean = false,
) {
    /**
     * Each invite option carries the string resource used as its label, and the data objects make
     * equality checks cheap.
     */
    sealed class InviteType(@StringRes val resourceId: Int){
        data object Employee: InviteType(R.string.PRJDETAIL_A_153)
        data object QRCode: InviteType(R.string.PRJDETAIL_A_154)
        data object Link: InviteType(R.string.PRJDETAIL_A_155)
    }

    data class ShareableSetting(
        val sharable: Boolean = false,

        val openRange: OpenRange? = null,

        val code: String = "",
    )
}
