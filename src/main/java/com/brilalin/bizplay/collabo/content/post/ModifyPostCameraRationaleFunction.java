package com.brilalin.bizplay.collabo.content.post;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to List and passes it to ModifyPost.logCameraRationale. An argument that is not
 * a List throws ClassCastException.
 */
public final class ModifyPostCameraRationaleFunction implements Function1 {
    public ModifyPostCameraRationaleFunction() {
    }

    @Override
    public final Object invoke(Object list) {
        return ModifyPost.logCameraRationale((List) list);
    }

    // The int argument is ignored.
    public ModifyPostCameraRationaleFunction(int i) {
    }
}
