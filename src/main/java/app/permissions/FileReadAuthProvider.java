/*
 * No-argument function that returns FileReadAuth's serializer through getSerializer each time it
 * runs.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class FileReadAuthProvider implements Function0 {
    public FileReadAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.FileReadAuth.getSerializer();
    }

    public FileReadAuthProvider(int i) {
    }
}
