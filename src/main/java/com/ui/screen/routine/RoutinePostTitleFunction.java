/*
 * A Kotlin function that casts its argument to String and returns what
 * RoutinePostViewModel.convertText gives back for it.
 */
package com.ui.screen.routine;

import kotlin.jvm.functions.Function1;

public final class RoutinePostTitleFunction implements Function1 {
    public RoutinePostTitleFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RoutinePostViewModel.convertText((String) obj);
    }

    public RoutinePostTitleFunction(int i) {}
}
