/*
 * Returns Route.FlowCalendar.RepeatSetting.createSerializer() whenever invoke runs, so that
 * serializer can be passed around as a stateless no-argument function.
 */
package app.navigation;

import core.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class RepeatSettingSerializerInit implements Function0 {
    public RepeatSettingSerializerInit() {
    }

    public RepeatSettingSerializerInit(int ignored) {
    }

    @Override
    public final Object invoke() {
        return Route.FlowCalendar.RepeatSetting.createSerializer();
    }
}
