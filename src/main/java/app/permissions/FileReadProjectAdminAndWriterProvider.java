/*
 * Function0 returning what createSerializer builds for the ProjectAdminAndWriter case of
 * FileReadAuth; nothing is stored, so each call asks again.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class FileReadProjectAdminAndWriterProvider implements Function0 {
    public FileReadProjectAdminAndWriterProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.FileReadAuth.ProjectAdminAndWriter.createSerializer();
    }

    public FileReadProjectAdminAndWriterProvider(int i) {
    }
}
