/*
 * Returns the result of Route.FlowCalendar.DetailEvent.createSerializer() on each invoke; holding
 * no fields, every instance gives the same behaviour.
 */
package app.navigation;

import core.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class DetailEventSerializerInit implements Function0 {
    public DetailEventSerializerInit() {
    }

    public DetailEventSerializerInit(int ignored) {
    }

    @Override
    public final Object invoke() {
        return Route.FlowCalendar.DetailEvent.createSerializer();
    }
}
