/*
 * Function0 that returns the serializer created for the All case of CommentWriteAuth, fetched from
 * createSerializer on every invocation.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class CommentWriteAllAuthProvider implements Function0 {
    public CommentWriteAllAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.CommentWriteAuth.All.createSerializer();
    }

    public CommentWriteAllAuthProvider(int i) {
    }
}
