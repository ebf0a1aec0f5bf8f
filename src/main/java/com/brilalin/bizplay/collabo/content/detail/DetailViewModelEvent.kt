/*
 * Defines the one-off events the detail screen's view model sends as BaseEvent values. They cover
 * paired show and hide signals for two shimmer placeholders, bottom loading on and release, a jump
 * to a post, and a project-closed notice.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.domain.entity.base.BaseEvent

interface DetailViewModelEvent: BaseEvent {
    data object ShowPrefixShimmer: DetailViewModelEvent
    data object ShowShimmer: DetailViewModelEvent
    data object HidePrefixShimmer: DetailViewModelEvent
    data object HideShimmer: DetailViewModelEvent
    data object BottomLoadingVisible: DetailViewModelEvent
    data object ReleaseLoading: DetailViewModelEvent
    /** Jump to a post; an empty target cancels a pending jump. */
    data class MoveToDetail(val target: String): DetailViewModelEvent
    /**
     * Carries the project's serial number together with an action type string.
     */
    data class ProjectClosed(val collaboSrno: String, val actionType: String): DetailViewModelEvent
}
