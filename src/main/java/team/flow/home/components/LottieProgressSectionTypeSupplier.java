/*
 * Function0 that hands back ContentType.LOTTIE_PROGRESS on each call and stores nothing, so one
 * instance can serve any number of callers.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class LottieProgressSectionTypeSupplier implements Function0 {
    public LottieProgressSectionTypeSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.LOTTIE_PROGRESS;
    }

    // The argument is ignored.
    public LottieProgressSectionTypeSupplier(int i) {
    }
}
