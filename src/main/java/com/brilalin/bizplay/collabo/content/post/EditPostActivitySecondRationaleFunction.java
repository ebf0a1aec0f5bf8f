package com.brilalin.bizplay.collabo.content.post;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to List and passes it to EditPostActivity.onCameraPermissionRationale. An argument
 * that is not a List throws ClassCastException.
 */
public final class EditPostActivitySecondRationaleFunction implements Function1 {
    public EditPostActivitySecondRationaleFunction() {
    }

    @Override
    public final Object invoke(Object list) {
        return EditPostActivity.onCameraPermissionRationale((List) list);
    }

    // The int argument is ignored.
    public EditPostActivitySecondRationaleFunction(int i) {
    }
}
