/*
 * No-argument function that returns PostModifyAuth's serializer through getSerializer each time it
 * runs.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostModifyAuthProvider implements Function0 {
    public PostModifyAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostModifyAuth.getSerializer();
    }

    public PostModifyAuthProvider(int i) {
    }
}
