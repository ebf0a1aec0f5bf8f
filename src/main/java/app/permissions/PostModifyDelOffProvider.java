/*
 * Function0 returning what createSerializer builds for the Off case of PostModifyDelAuth; the
 * serializer is fetched only when invoked.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostModifyDelOffProvider implements Function0 {
    public PostModifyDelOffProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostModifyDelAuth.Off.createSerializer();
    }

    public PostModifyDelOffProvider(int i) {
    }
}
