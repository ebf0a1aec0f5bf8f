/*
 * No-argument function that returns PostReadAuth's serializer through getSerializer each time it
 * runs.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostReadAuthProvider implements Function0 {
    public PostReadAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostReadAuth.getSerializer();
    }

    public PostReadAuthProvider(int i) {
    }
}
