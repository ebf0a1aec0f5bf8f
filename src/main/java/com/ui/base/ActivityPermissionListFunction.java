/*
 * Wraps ActivityPermissionRequestDelegator.defaultListCallback as a Kotlin Function1. invoke casts
 * its argument to List, passes it on, and returns Unit.INSTANCE, as Kotlin expects from a lambda
 * with no result.
 */
package com.ui.base;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActivityPermissionListFunction implements Function1 {
    public ActivityPermissionListFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a List throws ClassCastException here. A null argument passes
        // the cast.
        ActivityPermissionRequestDelegator.defaultListCallback((List) obj);
        return Unit.INSTANCE;
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public ActivityPermissionListFunction(int i) {
    }
}
