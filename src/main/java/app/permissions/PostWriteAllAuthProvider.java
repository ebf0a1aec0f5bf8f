/*
 * Function0 that returns the serializer created for the All case of PostWriteAuth, calling
 * createSerializer on every invocation.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostWriteAllAuthProvider implements Function0 {
    public PostWriteAllAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostWriteAuth.All.createSerializer();
    }

    public PostWriteAllAuthProvider(int i) {
    }
}
