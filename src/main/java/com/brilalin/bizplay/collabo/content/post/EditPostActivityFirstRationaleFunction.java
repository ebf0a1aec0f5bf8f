package com.brilalin.bizplay.collabo.content.post;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to List and passes it to EditPostActivity.onPhotoPermissionRationale. An argument that
 * is not a List throws ClassCastException.
 */
public final class EditPostActivityFirstRationaleFunction implements Function1 {
    public EditPostActivityFirstRationaleFunction() {
    }

    @Override
    public final Object invoke(Object list) {
        return EditPostActivity.onPhotoPermissionRationale((List) list);
    }

    // The int argument is ignored.
    public EditPostActivityFirstRationaleFunction(int i) {
    }
}
