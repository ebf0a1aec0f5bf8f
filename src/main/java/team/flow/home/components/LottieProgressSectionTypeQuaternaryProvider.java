/*
 * Stateless supplier of ContentType.LOTTIE_PROGRESS; invoke takes no arguments and returns the
 * constant directly, so repeated calls never differ from one another.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class LottieProgressSectionTypeQuaternaryProvider implements Function0 {
    public LottieProgressSectionTypeQuaternaryProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.LOTTIE_PROGRESS;
    }

    // The argument is ignored.
    public LottieProgressSectionTypeQuaternaryProvider(int i) {
    }
}
