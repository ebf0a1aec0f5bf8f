/*
 * Stateless Function1 that casts its argument to HomeEvent and returns the static onEvent result
 * of ComposableSingletons$HomeBannerWidgetKt$1; other types throw ClassCastException.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function1;

import team.flow.home.model.HomeEvent;

public final class BannerWidgetEventMapper implements Function1 {
    public BannerWidgetEventMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        return ComposableSingletons$HomeBannerWidgetKt$1.onEvent((HomeEvent) event);
    }

    // The argument is ignored.
    public BannerWidgetEventMapper(int i) {
    }
}
