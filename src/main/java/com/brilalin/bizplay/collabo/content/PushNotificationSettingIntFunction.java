/*
 * Kotlin one-argument function that casts its argument to Integer, passes it to
 * PushNotificationSettingActivity.mapSettingValue and returns Unit.
 */
package com.brilalin.bizplay.collabo.content;

import kotlin.jvm.functions.Function1;

public final class PushNotificationSettingIntFunction implements Function1 {
    public PushNotificationSettingIntFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        PushNotificationSettingActivity.mapSettingValue((Integer) obj);
        // Unit is returned whatever mapSettingValue yields, so callers see a Unit-returning
        // function.
        return kotlin.Unit.INSTANCE;
    }

    public PushNotificationSettingIntFunction(int i) {
    }
}
