/*
 * Stateless Function1 that forwards each HomeEvent to
 * ComposableSingletons$HomeProjectWidgetKt$1.handleEvent and returns its result; arguments of
 * other types fail the cast with ClassCastException.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function1;

import team.flow.home.model.HomeEvent;

public final class ProjectWidgetEventMapper implements Function1 {
    public ProjectWidgetEventMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        return ComposableSingletons$HomeProjectWidgetKt$1.handleEvent((HomeEvent) event);
    }

    // The argument is ignored.
    public ProjectWidgetEventMapper(int i) {
    }
}
