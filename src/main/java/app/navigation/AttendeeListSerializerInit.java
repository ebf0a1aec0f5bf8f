/*
 * Returns whatever Route.FlowCalendar.AttendeeList.createSerializer() yields when invoked; the
 * object has no fields, so all instances behave alike.
 */
package app.navigation;

import core.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class AttendeeListSerializerInit implements Function0 {
    public AttendeeListSerializerInit() {
    }

    public AttendeeListSerializerInit(int ignored) {
    }

    @Override
    public final Object invoke() {
        return Route.FlowCalendar.AttendeeList.createSerializer();
    }
}
