/*
 * Function0 returning what createSerializer builds for the ProjectAdmin case of PostReadAuth,
 * fetched only when invoked.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostReadProjectAdminProvider implements Function0 {
    public PostReadProjectAdminProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostReadAuth.ProjectAdmin.createSerializer();
    }

    public PostReadProjectAdminProvider(int i) {
    }
}
