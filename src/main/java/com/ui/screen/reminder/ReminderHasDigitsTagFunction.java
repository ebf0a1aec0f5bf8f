/*
 * Casts the single argument to View and returns what ReminderActivity.hasDigitsTag returns for it;
 * an argument that is not a View fails with ClassCastException.
 */
package com.ui.screen.reminder;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Function adapter forwarding a View to ReminderActivity
public final class ReminderHasDigitsTagFunction implements Function1 {
    public ReminderHasDigitsTagFunction() {}

    @Override public final Object invoke(Object view) { return ReminderActivity.hasDigitsTag((View) view); }

    public ReminderHasDigitsTagFunction(int unused) {}
}
