/*
 * Holds the state of a project permission settings screen as nine entries, one per permission
 * category. Each entry pairs a permission value with two visibility flags. By default most
 * categories start at their All value, and the two modify-delete categories start at Off. Four
 * entries are hidden by default: postModifyAuth, fileReadDownloadAuth, postModifyDelAuth and
 * commentModifyDelAuth. Because every field is a val, changing a setting means building a new
 * instance, for example with copy.
 */
package team.flow.createproject.model

import androidx.compose.runtime.Immutable
import core.model.ProjectPermissions.ProjectPermissionType
import core.model.ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth
import core.model.ProjectPermissions.ProjectPermissionType.CommentWriteAuth
import core.model.ProjectPermissions.ProjectPermissionType.FileDownloadAuth
import core.model.ProjectPermissions.ProjectPermissionType.FileReadAuth
import core.model.ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth
import core.model.ProjectPermissions.ProjectPermissionType.PostModifyAuth
import core.model.ProjectPermissions.ProjectPermissionType.PostModifyDelAuth
import core.model.ProjectPermissions.ProjectPermissionType.PostReadAuth
import core.model.ProjectPermissions.ProjectPermissionType.PostWriteAuth

@Immutable
data class PermissionSettingViewState(
    val postWriteAuth: PermissionSettingTextItem = PermissionSettingTextItem(type = PostWriteAuth.All),
    val postModifyAuth: PermissionSettingTextItem = PermissionSettingTextItem(isShowing = false, type = PostModifyAuth.All),
    val postReadAuth: PermissionSettingTextItem = PermissionSettingTextItem(type = PostReadAuth.All),
    val commentWriteAuth: PermissionSettingTextItem = PermissionSettingTextItem(type = CommentWriteAuth.All),
    val fileReadDownloadAuth: PermissionSettingTextItem = PermissionSettingTextItem(isShowing = false, type = FileReadDownloadAuth.All),
    val fileReadAuth: PermissionSettingTextItem = PermissionSettingTextItem(type = FileReadAuth.All),
    val fileDownloadAuth: PermissionSettingTextItem = PermissionSettingTextItem(type = FileDownloadAuth.All),
    val postModifyDelAuth: PermissionSettingTextItem = PermissionSettingTextItem(isShowing = false, type = PostModifyDelAuth.Off),
    val commentModifyDelAuth: PermissionSettingTextItem = PermissionSettingTextItem(isShowing = false, type = CommentModifyDelAuth.Off),
) {
    /**
     * type is declared as the broad ProjectPermissionType, so nothing here stops a slot from
     * holding another category's subtype. Both flags default to true, so only type has to be
     * given.
     */
    data class PermissionSettingTextItem(
        val isShowing: Boolean = true,
        val type: ProjectPermissionType,
        val isOptionShowing: Boolean = true,
    )
}
