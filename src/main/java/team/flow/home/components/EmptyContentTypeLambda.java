/*
 * Returns ContentType.WIDGET_EMPTY on every invoke and holds no state, so instances are
 * interchangeable with each other and with EmptyContentType.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class EmptyContentTypeLambda implements Function0 {
    public EmptyContentTypeLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.WIDGET_EMPTY;
    }

    // The argument is ignored.
    public EmptyContentTypeLambda(int i) {
    }
}
