package com.brilalin.bizplay.collabo.content.post;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to List and passes it to ModifyPost.logStorageRationale. An argument that is not
 * a List throws ClassCastException.
 */
public final class ModifyPostStorageRationaleFunction implements Function1 {
    public ModifyPostStorageRationaleFunction() {
    }

    @Override
    public final Object invoke(Object list) {
        return ModifyPost.logStorageRationale((List) list);
    }

    // The int argument is ignored.
    public ModifyPostStorageRationaleFunction(int i) {
    }
}
