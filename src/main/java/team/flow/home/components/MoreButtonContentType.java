/*
 * Supplies ContentType.MORE_BTN on each invoke; with no fields and empty constructors, every
 * instance returns the same constant.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class MoreButtonContentType implements Function0 {
    public MoreButtonContentType() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.MORE_BTN;
    }

    // The argument is ignored.
    public MoreButtonContentType(int i) {
    }
}
