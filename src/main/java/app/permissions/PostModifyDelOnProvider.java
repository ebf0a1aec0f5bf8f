/*
 * Function0 returning what createSerializer builds for the On case of PostModifyDelAuth; the
 * serializer is fetched only when invoked.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class PostModifyDelOnProvider implements Function0 {
    public PostModifyDelOnProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.PostModifyDelAuth.On.createSerializer();
    }

    public PostModifyDelOnProvider(int i) {
    }
}
