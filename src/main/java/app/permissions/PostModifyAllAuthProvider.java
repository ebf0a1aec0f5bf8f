/*
 * Function0 that returns the serializer created for the All case of PostModifyAuth, calling
 * createSerializer on every invocation.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostModifyAllAuthProvider implements Function0 {
    public PostModifyAllAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostModifyAuth.All.createSerializer();
    }

    public PostModifyAllAuthProvider(int i) {
    }
}
