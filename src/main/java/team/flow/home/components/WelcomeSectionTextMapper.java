/*
 * Adapts onSelectionChange of ComposableSingletons$HomeWelcomeSectionKt$1 to Function3 by casting
 * all three arguments to Integer, in order; a non-Integer argument throws ClassCastException,
 * while nulls pass through.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function3;

public final class WelcomeSectionTextMapper implements Function3 {
    public WelcomeSectionTextMapper() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        return ComposableSingletons$HomeWelcomeSectionKt$1.onSelectionChange((Integer) first, (Integer) second,
                (Integer) third);
    }

    // The argument is ignored.
    public WelcomeSectionTextMapper(int i) {
    }
}
