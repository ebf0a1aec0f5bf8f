/*
 * Kotlin one-argument function that casts its argument to View and returns
 * ReminderActivity.findTextView for it; a non-View argument throws ClassCastException.
 */
package com.ui.screen.reminder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReminderFindTextViewFunction implements Function1 {
    public ReminderFindTextViewFunction() {}

    @Override public final Object invoke(Object view) { return ReminderActivity.findTextView((View) view); }

    public ReminderFindTextViewFunction(int unused) {}
}
