/*
 * Wraps FragmentPermissionRequestDelegator.doNothingOnRationale as a Kotlin Function1. invoke
 * casts its argument to List, passes it on, and returns Unit.INSTANCE, as Kotlin requires of a
 * lambda with no result.
 */
package com.ui.base;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FragmentPermissionListFunction implements Function1 {
    public FragmentPermissionListFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FragmentPermissionRequestDelegator.doNothingOnRationale((List) obj);
        return Unit.INSTANCE;
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public FragmentPermissionListFunction(int i) {
    }
}
