/*
 * Defines the closed set of one-shot navigation effects; the data objects carry nothing, and the
 * data classes carry the argument their destination needs.
 */
package team.flow.createproject.model

import core.model.ProjectPermissions

sealed interface CreateSideEffect {
    data class NavigateToPublicCategory(val categorySrno: String = "") : CreateSideEffect

    data object NavigateUp : CreateSideEffect

    data object NavigateToWriteDescription : CreateSideEffect

    data class NavigateToProjectSettingDetail(val type: ProjectPermissions.ProjectPermissionType) :
        CreateSideEffect

    data object NavigateToPermissionSetting : CreateSideEffect
}
