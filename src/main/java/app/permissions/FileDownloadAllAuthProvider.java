/*
 * Function0 that returns the serializer created for the All case of FileDownloadAuth, calling
 * createSerializer on every invocation.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class FileDownloadAllAuthProvider implements Function0 {
    public FileDownloadAllAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.FileDownloadAuth.All.createSerializer();
    }

    public FileDownloadAllAuthProvider(int i) {
    }
}
