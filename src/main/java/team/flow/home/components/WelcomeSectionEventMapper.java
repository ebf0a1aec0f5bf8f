/*
 * Stateless Function1 that casts its argument to HomeEvent and forwards it to
 * ComposableSingletons$HomeWelcomeSectionKt$1.onEvent; a null argument passes the cast and reaches
 * onEvent.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function1;

import team.flow.home.model.HomeEvent;

public final class WelcomeSectionEventMapper implements Function1 {
    public WelcomeSectionEventMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        return ComposableSingletons$HomeWelcomeSectionKt$1.onEvent((HomeEvent) event);
    }

    // The argument is ignored.
    public WelcomeSectionEventMapper(int i) {
    }
}
