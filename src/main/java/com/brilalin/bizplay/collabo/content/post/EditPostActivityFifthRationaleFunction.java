package com.brilalin.bizplay.collabo.content.post;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to List and passes it to EditPostActivity.onStoragePermissionRationale. An argument that
 * is not a List throws ClassCastException.
 */
public final class EditPostActivityFifthRationaleFunction implements Function1 {
    public EditPostActivityFifthRationaleFunction() {
    }

    @Override
    public final Object invoke(Object list) {
        return EditPostActivity.onStoragePermissionRationale((List) list);
    }

    // The int argument is ignored.
    public EditPostActivityFifthRationaleFunction(int i) {
    }
}
