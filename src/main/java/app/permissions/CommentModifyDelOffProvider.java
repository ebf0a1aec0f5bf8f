/*
 * Function0 returning what createSerializer builds for the Off case of CommentModifyDelAuth; the
 * serializer is fetched only when invoked.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class CommentModifyDelOffProvider implements Function0 {
    public CommentModifyDelOffProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth.Off.createSerializer();
    }

    public CommentModifyDelOffProvider(int i) {
    }
}
