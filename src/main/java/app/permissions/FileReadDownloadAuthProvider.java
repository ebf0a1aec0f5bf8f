/*
 * No-argument function that returns FileReadDownloadAuth's serializer through getSerializer each
 * time it runs, as a plain Object.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class FileReadDownloadAuthProvider implements Function0 {
    public FileReadDownloadAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth.getSerializer();
    }

    public FileReadDownloadAuthProvider(int i) {
    }
}
