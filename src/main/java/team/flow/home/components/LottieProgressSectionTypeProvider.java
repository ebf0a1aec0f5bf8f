/*
 * Returns the LOTTIE_PROGRESS content type from invoke without reading any input or state, so
 * every call and every instance agree.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class LottieProgressSectionTypeProvider implements Function0 {
    public LottieProgressSectionTypeProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.LOTTIE_PROGRESS;
    }

    // The argument is ignored.
    public LottieProgressSectionTypeProvider(int i) {
    }
}
