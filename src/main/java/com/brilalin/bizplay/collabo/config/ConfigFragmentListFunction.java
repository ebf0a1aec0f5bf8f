/*
 * A Kotlin Function1 that casts its argument to List and returns whatever
 * ConfigFragment.logPermissionRationaleCallback returns. Any non-List argument throws
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.config;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConfigFragmentListFunction implements Function1 {
    public ConfigFragmentListFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ConfigFragment.logPermissionRationaleCallback((List) obj);
    }

    public ConfigFragmentListFunction(int i) {}
}
