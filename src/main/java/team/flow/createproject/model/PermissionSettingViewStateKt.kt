/*
 * Converts between the domain ProjectPermissions and the screen's PermissionSettingViewState in
 * both directions. Building the view state copies each permission into its slot, sets isShowing
 * per slot and leaves isOptionShowing at true. Converting back reads only each slot's type. A
 * round trip therefore keeps the permission values but drops any flag changes.
 */
@file:JvmName("PermissionSettingViewStateKt")

package team.flow.createproject.model

import core.model.ProjectPermissions

/**
 * The domain names differ from the slot names: writeAuth fills postWriteAuth, modifyAuth fills
 * postModifyAuth, readAuth fills postReadAuth and writeCommentAuth fills commentWriteAuth. The
 * hidden set here is the same as the view state's defaults, so a converted state shows the same
 * rows as a fresh one.
 */
fun ProjectPermissions.toPermissionSettingViewState(): PermissionSettingViewState {
    // Every item is built explicitly instead of by copying the defaults, so the loaded values
    // replace the All/Off defaults in every slot.
    return PermissionSettingViewState(
        postWriteAuth = PermissionSettingViewState.PermissionSettingTextItem(
            isShowing = true,
            type = this.writeAuth,
        ),

        postModifyAuth = PermissionSettingViewState.PermissionSettingTextItem(
            isShowing = false,
            type = this.modifyAuth,
        ),

        postReadAuth = PermissionSettingViewState.PermissionSettingTextItem(
            isShowing = true,
            type = this.readAuth,
        ),

        commentWriteAuth = PermissionSettingViewState.PermissionSettingTextItem(
            isShowing = true,
            type = this.writeCommentAuth,
        ),

        fileReadDownloadAuth = PermissionSettingViewState.PermissionSettingTextItem(
            isShowing = false,
            type = this.fileReadDownloadAuth,
        ),

        fileReadAuth = PermissionSettingViewState.PermissionSettingTextItem(
            isShowing = true,
            type = this.fileReadAuth,
        ),

        fileDownloadAuth = PermissionSettingViewState.PermissionSettingTextItem(
            isShowing = true,
            type = this.fileDownloadAuth,
        ),

        postModifyDelAuth = PermissionSettingViewState.PermissionSettingTextItem(
            isShowing = false,
            type = this.postModifyDelAuth,
        ),

        commentModifyDelAuth = PermissionSettingViewState.PermissionSettingTextItem(
            isShowing = false,
            type = this.commentModifyDelAuth,
        ),
    )
}

// Each item's type is expected to be the matching permission subtype; a mismatch fails the cast.
fun PermissionSettingViewState.toProjectPermissions(): ProjectPermissions {
    // The arguments are positional, so their order must follow the ProjectPermissions
    // constructor's parameter order. For example, a postWriteAuth item holding PostWriteAuth.All
    // passes through as the first argument unchanged, whatever its flags are.
    return ProjectPermissions(
        this.postWriteAuth.type as ProjectPermissions.ProjectPermissionType.PostWriteAuth,
        this.postModifyAuth.type as ProjectPermissions.ProjectPermissionType.PostModifyAuth,
        this.postReadAuth.type as ProjectPermissions.ProjectPermissionType.PostReadAuth,
        this.commentWriteAuth.type as ProjectPermissions.ProjectPermissionType.CommentWriteAuth,
        this.fileReadDownloadAuth.type as ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth,
        this.fileReadAuth.type as ProjectPermissions.ProjectPermissionType.FileReadAuth,
        this.fileDownloadAuth.type as ProjectPermissions.ProjectPermissionType.FileDownloadAuth,
        this.postModifyDelAuth.type as ProjectPermissions.ProjectPermissionType.PostModifyDelAuth,
        this.commentModifyDelAuth.type as ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth,
    )
}
