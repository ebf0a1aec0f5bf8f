/*
 * A Kotlin one-argument function that casts its argument to List, passes it to
 * RoutinePostFragment.onListReceived and returns Unit.
 */
package com.ui.screen.routine;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PermissionHelper implements Function1 {
    public PermissionHelper() {}

    @Override
    public final Object invoke(Object obj) {
        RoutinePostFragment.onListReceived((List) obj);
        return Unit.INSTANCE;
    }

    public PermissionHelper(int i) {}
}
