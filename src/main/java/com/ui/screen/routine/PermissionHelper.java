package com.ui.screen.routine;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Hands a received list to RoutinePostFragment.onListReceived. The input must be a List.
 */
public final class PermissionHelper implements Function1 {
    public PermissionHelper() {}

    @Override
    public final Object invoke(Object obj) {
        return RoutinePostFragment.onListReceived((List) obj);
    }

    public PermissionHelper(int i) {}
}
