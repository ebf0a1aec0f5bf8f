/*
 * Defines the closed set of events for the public link screen as one sealed interface extending
 * BaseEvent, so an exhaustive when over PublicLinkEvent needs no else branch.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.model

import com.domain.entity.base.BaseEvent
import core.navigation.Route

sealed interface PublicLinkEvent : BaseEvent {
    /**
     * Cases without a payload are data objects, so each is a single instance and toString prints
     * its name.
     */
    data object Init: PublicLinkEvent
    data class ClickButtons(val type : PublicLinkViewState.InviteType): PublicLinkEvent
    data class UpdateSharableSetting(val setting :  PublicLinkViewState.ShareableSetting): PublicLinkEvent
    data class UpdateSharableState(val state : Boolean): PublicLinkEvent
    data object MoveShareableSetting: PublicLinkEvent
    data class UpdatePublicLink(val link : String): PublicLinkEvent
    data object ClickSharableOption : PublicLinkEvent
    data object Save : PublicLinkEvent
    data class UpdateOpenRange(val range : OpenRange) : PublicLinkEvent
    data object GetPublicLinkInfo : PublicLinkEvent
    data object Saved : PublicLinkEvent
    data object BackPress : PublicLinkEvent
    data class Loading(val loading : Boolean) : PublicLinkEvent
    /**
     * Only Route.PublicLink is accepted here, so other Route kinds can't be carried by this event.
     */
    data class ChangeRoute(val route : Route.PublicLink) : PublicLinkEvent
    data class UpdateCode(val input : String) : PublicLinkEvent
    data object SyncLoadedData : PublicLinkEvent
    data object ClickCodeSetting : PublicLinkEvent
}
