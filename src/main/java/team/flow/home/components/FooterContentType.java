/*
 * Supplies ContentType.SPACER on every call and has no fields, so the same result comes back
 * however often it is invoked and from whichever instance.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class FooterContentType implements Function0 {
    public FooterContentType() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.SPACER;
    }

    // The argument is ignored.
    public FooterContentType(int i) {
    }
}
