/*
 * Function0 returning what createSerializer builds for the ProjectAdminAndWriter case of
 * FileDownloadAuth; nothing is stored, so each call asks again.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class FileDownloadProjectAdminAndWriterProvider implements Function0 {
    public FileDownloadProjectAdminAndWriterProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.FileDownloadAuth.ProjectAdminAndWriter.createSerializer();
    }

    public FileDownloadProjectAdminAndWriterProvider(int i) {
    }
}
