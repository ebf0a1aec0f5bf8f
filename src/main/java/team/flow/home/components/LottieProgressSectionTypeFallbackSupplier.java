/*
 * Always yields ContentType.LOTTIE_PROGRESS and keeps no fields, so it gives the same value as the
 * other LOTTIE_PROGRESS suppliers in this package.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class LottieProgressSectionTypeFallbackSupplier implements Function0 {
    public LottieProgressSectionTypeFallbackSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.LOTTIE_PROGRESS;
    }

    // The argument is ignored.
    public LottieProgressSectionTypeFallbackSupplier(int i) {
    }
}
