/*
 * Casts each argument to HomeEvent and passes it to the static onEvent of
 * ComposableSingletons$HomeMailWidgetKt$1, returning its result; a null argument passes the cast
 * unchanged.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function1;

import team.flow.home.model.HomeEvent;

public final class MailWidgetEventMapper implements Function1 {
    public MailWidgetEventMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        return ComposableSingletons$HomeMailWidgetKt$1.onEvent((HomeEvent) event);
    }

    // The argument is ignored.
    public MailWidgetEventMapper(int i) {
    }
}
