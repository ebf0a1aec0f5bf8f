/*
 * No-argument function that returns PostWriteAuth's serializer through getSerializer each time it
 * runs.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostWriteAuthProvider implements Function0 {
    public PostWriteAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostWriteAuth.getSerializer();
    }

    public PostWriteAuthProvider(int i) {
    }
}
