/*
 * Stateless Function0 returning ContentType.WIDGET_EMPTY on every call; both constructors do
 * nothing, so all instances behave alike.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class EmptyContentType implements Function0 {
    public EmptyContentType() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.WIDGET_EMPTY;
    }

    // The argument is ignored.
    public EmptyContentType(int i) {
    }
}
