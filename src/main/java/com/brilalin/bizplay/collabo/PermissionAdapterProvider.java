/*
 * Kotlin no-argument function that returns whatever PermissionActivity.createNewAdapter produces
 * on each call; both constructors are equivalent.
 */
package com.brilalin.bizplay.collabo;

import kotlin.jvm.functions.Function0;

public final class PermissionAdapterProvider implements Function0 {

    public PermissionAdapterProvider() {
    }

    @Override
    public final Object invoke() {
        return PermissionActivity.createNewAdapter();
    }

    public PermissionAdapterProvider(int i) {
    }

}
