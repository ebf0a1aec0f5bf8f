/*
 * Function0 that returns the serializer created for the All case of PostReadAuth, calling
 * createSerializer on every invocation.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostReadAllAuthProvider implements Function0 {
    public PostReadAllAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostReadAuth.All.createSerializer();
    }

    public PostReadAllAuthProvider(int i) {
    }
}
