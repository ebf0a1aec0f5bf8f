/*
 * A Kotlin function that casts its argument to View and returns the result of
 * WriteRoutineSettingActivity.getTagTextOf for it.
 */
package com.ui.screen.routine;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class WriteRoutineViewSelectFunction implements Function1 {
    public WriteRoutineViewSelectFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return WriteRoutineSettingActivity.getTagTextOf((View) obj);
    }

    public WriteRoutineViewSelectFunction(int i) {}
}
