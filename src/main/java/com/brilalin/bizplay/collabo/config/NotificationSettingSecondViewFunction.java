/*
 * A Kotlin Function1 that casts its argument to View and returns the result of
 * RenewalConfigNotificationSettingFragment.asTextView. A non-View argument throws
 * ClassCastException at the cast.
 */
package com.brilalin.bizplay.collabo.config;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class NotificationSettingSecondViewFunction implements Function1 {
    public NotificationSettingSecondViewFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalConfigNotificationSettingFragment.asTextView((View) obj);
    }

    public NotificationSettingSecondViewFunction(int i) {}
}
