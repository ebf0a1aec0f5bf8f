package com.dorroro.calendar.event.detail;

import android.content.Context;

import com.brilalin.bizplay.collabo.comm.util.UIUtils;

public final class ToastUtil {

    // The message is resolved from the first context, the toast is shown on the second one.
    public static void showToast(Context context, int resId, Context toastContext, int duration) {
        // getString throws Resources.NotFoundException if resId is not a string resource.
        UIUtils.CollaboToast.makeText(toastContext, context.getString(resId), duration).show();
    }

    // Same as showToast; callers use both names.
    public static void show(Context context, int resId, Context toastContext, int duration) {
        showToast(context, resId, toastContext, duration);
    }
}
