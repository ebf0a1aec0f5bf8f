/*
 * Calls ComposableSingletons$HomeScheduleWidgetKt$1.onScheduleClick on each invoke and returns its
 * result; the class keeps no fields, so instances are interchangeable.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

public final class ScheduleWidgetPlaceholderSupplier implements Function0 {
    public ScheduleWidgetPlaceholderSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$HomeScheduleWidgetKt$1.onScheduleClick();
    }

    // The argument is ignored.
    public ScheduleWidgetPlaceholderSupplier(int i) {
    }
}
