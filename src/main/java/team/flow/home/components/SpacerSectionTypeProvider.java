/*
 * Stateless Function0 for ContentType.SPACER: invoke returns that constant without reading
 * anything, and both constructors leave the object empty.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class SpacerSectionTypeProvider implements Function0 {
    public SpacerSectionTypeProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.SPACER;
    }

    // The argument is ignored.
    public SpacerSectionTypeProvider(int i) {
    }
}
