/*
 * No-argument function that returns the serializer of the CommentModifyDelAuth permission type,
 * read through getSerializer each time it is invoked.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class CommentModifyDelAuthProvider implements Function0 {
    public CommentModifyDelAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth.getSerializer();
    }

    public CommentModifyDelAuthProvider(int i) {
    }
}
