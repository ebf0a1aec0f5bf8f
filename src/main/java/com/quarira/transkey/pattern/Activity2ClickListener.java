/*
 * Forwards every click on the view it is set on to the held TransKeyPatternActivity2, which then
 * runs cancelActivity.
 */
package com.quarira.transkey.pattern;

import android.view.View;

class Activity2ClickListener implements View.OnClickListener{
    public final TransKeyPatternActivity2 activity;

    public Activity2ClickListener(TransKeyPatternActivity2 transKeyPatternActivity2) {
        activity = transKeyPatternActivity2;
    }

    @Override
    public void onClick(View view) {
        activity.cancelActivity();
    }
}
