/*
 * Positive-button handler for the dialog that ScheduleLayout$5 shows for ZOOM meetings when
 * Conf.IS_KYOWON is set. It opens a fixed sign-in page in a browser through
 * CommonUtil.openBrowser, using the layout's activity.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.layout;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;

class ScheduleLayout$5$1 implements MaterialDialog.SingleButtonCallback {
    public final ScheduleLayout$5 this$1;

    public ScheduleLayout$5$1(ScheduleLayout$5 callback) {
        this.this$1 = callback;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        CommonUtil.openBrowser(ScheduleLayout.getActivity(this.this$1.this$0), "https://zoom.us/ko/signin#/login");
    }
}
