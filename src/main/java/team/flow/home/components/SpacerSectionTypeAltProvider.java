/*
 * Returns ContentType.SPACER each time invoke runs and holds no state, so it yields the same
 * constant as the other SPACER suppliers here.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class SpacerSectionTypeAltProvider implements Function0 {
    public SpacerSectionTypeAltProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.SPACER;
    }

    // The argument is ignored.
    public SpacerSectionTypeAltProvider(int i) {
    }
}
