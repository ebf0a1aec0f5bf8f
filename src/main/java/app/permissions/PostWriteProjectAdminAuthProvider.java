/*
 * Function0 returning what createSerializer builds for the ProjectAdmin case of PostWriteAuth; the
 * result is handed back as a plain Object.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostWriteProjectAdminAuthProvider implements Function0 {
    public PostWriteProjectAdminAuthProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostWriteAuth.ProjectAdmin.createSerializer();
    }

    public PostWriteProjectAdminAuthProvider(int i) {
    }
}
