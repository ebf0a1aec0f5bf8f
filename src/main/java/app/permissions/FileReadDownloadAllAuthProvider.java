/*
 * Function0 that returns the serializer created for the All case of FileReadDownloadAuth, calling
 * createSerializer on every invocation.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class FileReadDownloadAllAuthProvider implements Function0 {
    public FileReadDownloadAllAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth.All.createSerializer();
    }

    public FileReadDownloadAllAuthProvider(int i) {
    }
}
