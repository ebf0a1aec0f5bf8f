/*
 * No-argument function that returns CommentWriteAuth's serializer through getSerializer each time
 * it runs, as a plain Object.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class CommentWriteAuthProvider implements Function0 {
    public CommentWriteAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.CommentWriteAuth.getSerializer();
    }

    public CommentWriteAuthProvider(int i) {
    }
}
