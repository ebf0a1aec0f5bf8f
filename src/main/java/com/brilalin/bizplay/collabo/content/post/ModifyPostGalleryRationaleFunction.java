package com.brilalin.bizplay.collabo.content.post;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to List and passes it to ModifyPost.logGalleryRationale. An argument that is not
 * a List throws ClassCastException.
 */
public final class ModifyPostGalleryRationaleFunction implements Function1 {
    public ModifyPostGalleryRationaleFunction() {
    }

    @Override
    public final Object invoke(Object list) {
        return ModifyPost.logGalleryRationale((List) list);
    }

    // The int argument is ignored.
    public ModifyPostGalleryRationaleFunction(int i) {
    }
}
