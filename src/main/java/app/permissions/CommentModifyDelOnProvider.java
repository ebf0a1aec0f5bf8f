/*
 * Function0 returning what createSerializer builds for the On case of CommentModifyDelAuth;
 * nothing is stored, so each call asks again.
 */
package app.permissions;

import core.model.ProjectPermissions;

import kotlin.jvm.functions.Function0;

public final class CommentModifyDelOnProvider implements Function0 {
    public CommentModifyDelOnProvider() {
    }

    @Override
    public final Object invoke() {
        return ProjectPermissions.ProjectPermissionType.CommentModifyDelAuth.On.createSerializer();
    }

    public CommentModifyDelOnProvider(int i) {
    }
}
