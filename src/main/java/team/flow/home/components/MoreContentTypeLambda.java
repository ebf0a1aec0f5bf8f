/*
 * Returns ContentType.MORE_BTN every time, the same value MoreButtonContentType gives; the class
 * holds no state between calls.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class MoreContentTypeLambda implements Function0 {
    public MoreContentTypeLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.MORE_BTN;
    }

    // The argument is ignored.
    public MoreContentTypeLambda(int i) {
    }
}
