/*
 * Function0 returning what createSerializer builds for the ProjectAdminAndWriter case of
 * FileReadDownloadAuth; nothing is stored, so each call asks again.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class FileReadDownloadProjectAdminAndWriterProvider implements Function0 {
    public FileReadDownloadProjectAdminAndWriterProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.FileReadDownloadAuth.ProjectAdminAndWriter.createSerializer();
    }

    public FileReadDownloadProjectAdminAndWriterProvider(int i) {
    }
}
