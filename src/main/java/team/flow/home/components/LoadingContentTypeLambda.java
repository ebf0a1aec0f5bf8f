/*
 * Supplies the LOTTIE_PROGRESS content type as a no-argument function object, so every call of
 * invoke returns that same constant.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class LoadingContentTypeLambda implements Function0 {
    public LoadingContentTypeLambda() {}

    @Override
    public final Object invoke() {
        return ContentType.LOTTIE_PROGRESS;
    }

    public LoadingContentTypeLambda(int i) {}
}
