/*
 * Events the routine original post screen reacts to: finishing after deletion, showing or hiding
 * progress, and displaying a setting string or a post view item.
 */
package com.ui.screen.routine

import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

/**
 * Because it is sealed, a when over these states can be exhaustive without an else branch.
 */
sealed interface RoutineOriginalPostEventState : BaseEvent {
    object FinishDeleteRoutine : RoutineOriginalPostEventState
    object ShowProgress : RoutineOriginalPostEventState
    object HideProgress : RoutineOriginalPostEventState
    data class ShowSettingStr(val settingStr: String) : RoutineOriginalPostEventState
    data class ShowPostView(val postViewItem: PostViewItem) : RoutineOriginalPostEventState
}
