/*
 * No-argument function that returns FileDownloadAuth's serializer through getSerializer each time
 * it runs, as a plain Object.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class FileDownloadAuthProvider implements Function0 {
    public FileDownloadAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.FileDownloadAuth.getSerializer();
    }

    public FileDownloadAuthProvider(int i) {
    }
}
