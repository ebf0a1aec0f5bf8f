/*
 * Function0 that returns the serializer created for the All case of FileReadAuth, calling
 * createSerializer on every invocation.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class FileReadAllAuthProvider implements Function0 {
    public FileReadAllAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.FileReadAuth.All.createSerializer();
    }

    public FileReadAllAuthProvider(int i) {
    }
}
