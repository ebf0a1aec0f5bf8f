/*
 * Exposes Route.FlowCalendar.RepeatEndDateSetting.createSerializer() as a Kotlin Function0,
 * calling it at each invoke; the class has no fields of its own.
 */
package app.navigation;

import core.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class RepeatEndDateSettingSerializerInit implements Function0 {
    public RepeatEndDateSettingSerializerInit() {
    }

    public RepeatEndDateSettingSerializerInit(int ignored) {
    }

    @Override
    public final Object invoke() {
        return Route.FlowCalendar.RepeatEndDateSetting.createSerializer();
    }
}
