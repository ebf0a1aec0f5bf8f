/*
 * A Kotlin function that casts its argument to View and returns what
 * WriteRoutineSettingActivity.toggleSelectedOnClick gives back for that view.
 */
package com.ui.screen.routine;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class WriteRoutineViewClickFunction implements Function1 {
    public WriteRoutineViewClickFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return WriteRoutineSettingActivity.toggleSelectedOnClick((View) obj);
    }

    public WriteRoutineViewClickFunction(int i) {}
}
