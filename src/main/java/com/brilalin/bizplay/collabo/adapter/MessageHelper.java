/*
 * Looks up a string resource and shows it as a collabo toast.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;

import com.brilalin.bizplay.collabo.comm.util.UIUtils;

public final class MessageHelper {

    public static void showToast(Activity activity, int resID, Activity context, int delay) {

        // The text comes from activity, and the toast is built on context with delay as its
        // duration argument.
        String message = activity.getString(resID);

        UIUtils.CollaboToast.makeText(context, message, delay).show();
    }

    /** Same as {@link #showToast}. */
    public static void showMessage(Activity activity, int resID, Activity context, int delay) {
        showToast(activity, resID, context, delay);
    }
}
