/*
 * Function0 returning what createSerializer builds for the ProjectAdmin case of CommentWriteAuth;
 * the result is handed back as a plain Object.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class CommentWriteProjectAdminAuthProvider implements Function0 {
    public CommentWriteProjectAdminAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.CommentWriteAuth.ProjectAdmin.createSerializer();
    }

    public CommentWriteProjectAdminAuthProvider(int i) {
    }
}
