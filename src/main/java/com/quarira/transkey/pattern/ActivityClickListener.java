/*
 * Turns any click on its view into a call to the held TransKeyPatternActivity's cancelActivity,
 * making that view a cancel control.
 */
package com.quarira.transkey.pattern;

import android.view.View;

class ActivityClickListener implements View.OnClickListener{
    public final TransKeyPatternActivity activity;

    public ActivityClickListener(TransKeyPatternActivity transKeyPatternActivity) {
        activity = transKeyPatternActivity;
    }

    @Override
    public void onClick(View view) {
        activity.cancelActivity();
    }
}
