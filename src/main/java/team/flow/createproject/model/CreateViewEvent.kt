/*
 * Defines the closed set of events for a project-creation view: text edits, permission choices,
 * public category, option toggles and clicks, navigation requests and back presses. Each
 * value-changing event wraps exactly one new value, typed to its own permission subtype so a
 * mismatched permission kind cannot be passed. Data objects carry no state.
 */
package team.flow.createproject.model

import core.model.ProjectPermissions
import core.model.PublicCategory

/**
 * Being sealed, a when over these events can be exhaustive, so adding a subtype forces every such
 * when without an else branch to handle it.
 */
sealed interface CreateViewEvent {
    data class TitleChanged(val value: String) : CreateViewEvent

    data class DescriptionChanged(val value: String) : CreateViewEvent

    data class PostReadAuthChanged(val value: ProjectPermissions.ProjectPermissionType.PostReadAuth) : CreateViewEvent

    data class PostWriteAuthChanged(
        val value: ProjectPermissions.ProjectPermissionType.PostWriteAuth,
    ) : CreateViewEvent

    data class PostModifyAuthChanged(
        val value: ProjectPermissions.ProjectPermissionType.PostModifyAuth,
    ) : CreateViewEvent

    data class PostModifyDelAuthChanged(
        val value: ProjectPermissions.ProjectPermissionType.PostModifyDelAuth,
    ) : CreateViewEvent

    data class CommentWriteAuthChanged(
        val value: ProjectPermissions.ProjectPermissionType.CommentWriteAuth,
    ) : CreateViewEvent

    data class CommentModifyDelAuthChanged(
        val value: ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth,
    ) : CreateViewEvent

    data class FileReadDownloadAuthChanged(
        val value: ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth,
    ) : CreateViewEvent

    data class FileReadAuthChanged(
        val value: ProjectPermissions.ProjectPermissionType.FileReadAuth,
    ) : CreateViewEvent

    data class FileDownloadAuthChanged(
        val value: ProjectPermissions.ProjectPermissionType.FileDownloadAuth,
    ) : CreateViewEvent

    data class PublicCategoryChanged(val category: PublicCategory) : CreateViewEvent

    /**
     * Switch options carry the toggled item, while text options below only report a click on the
     * item.
     */
    data class OptionSwitchChanged(val item: ProjectOptions.ProjectOptionSwitch) : CreateViewEvent

    data class OptionClicked(val item: ProjectOptions.ProjectOptionText) : CreateViewEvent

    data object NavigateToProjectSetting : CreateViewEvent

    data object NavigateToWriteDescription : CreateViewEvent

    /**
     * Unlike the per-field events, this takes the general permission type, so one event opens
     * detail for any permission.
     */
    data class NavigateToProjectSettingDetail(
        val type: ProjectPermissions.ProjectPermissionType,
    ) : CreateViewEvent

    data object BackPressed : CreateViewEvent
}
