/*
 * Function0 returning what createSerializer builds for the ProjectAdminAndWriter case of
 * PostModifyAuth; nothing is stored, so each call asks again.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostModifyProjectAdminAndWriterProvider implements Function0 {
    public PostModifyProjectAdminAndWriterProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostModifyAuth.ProjectAdminAndWriter.createSerializer();
    }

    public PostModifyProjectAdminAndWriterProvider(int i) {
    }
}
