/*
 * Function0 returning what createSerializer builds for the WriterOnly case of PostModifyAuth; the
 * result is handed back as a plain Object.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostModifyWriterOnlyProvider implements Function0 {
    public PostModifyWriterOnlyProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostModifyAuth.WriterOnly.createSerializer();
    }

    public PostModifyWriterOnlyProvider(int i) {
    }
}
