/*
 * Positive-button handler for the WEBEX dialog shown by ScheduleLayout$5; it opens the meeting
 * join URL from the stored RESULT_MSG.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.layout;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESULT_MSG;

class ScheduleLayout$5$2 implements MaterialDialog.SingleButtonCallback {
    public final ScheduleLayout$5 this$1;
    public final RESULT_MSG val$resultMsg;

    public ScheduleLayout$5$2(ScheduleLayout$5 callback, RESULT_MSG resultMsg) {
        this.this$1 = callback;
        this.val$resultMsg = resultMsg;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        try {
            // Parses the URL with flags value 1, adds CATEGORY_BROWSABLE and clears the component
            // and selector, so only activities that accept browsable intents can receive it. A
            // parse or launch failure is printed, and the click does nothing else.
            Intent intent = Intent.parseUri(this.val$resultMsg.get_JOIN_URL(), 1);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            ScheduleLayout.getActivity(this.this$1.this$0).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
