/*
 * A Kotlin Function1 that casts its argument to View and returns the result of
 * RenewalConfigNotificationSettingFragment.isDayView. A non-View argument throws
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.config;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class NotificationSettingFirstViewFunction implements Function1 {
    public NotificationSettingFirstViewFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalConfigNotificationSettingFragment.isDayView((View) obj);
    }

    public NotificationSettingFirstViewFunction(int i) {}
}
