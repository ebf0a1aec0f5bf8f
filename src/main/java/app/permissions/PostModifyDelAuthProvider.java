/*
 * No-argument function that returns PostModifyDelAuth's serializer through getSerializer each time
 * it runs, as a plain Object.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostModifyDelAuthProvider implements Function0 {
    public PostModifyDelAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostModifyDelAuth.getSerializer();
    }

    public PostModifyDelAuthProvider(int i) {
    }
}
