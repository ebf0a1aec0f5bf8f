/*
 * Wraps isOrganizationShortcut as a stateless Function1, casting each argument to
 * CountableShortcut; any other type throws ClassCastException, and the boxed result is returned.
 */
package team.flow.home;

import kotlin.jvm.functions.Function1;

import team.flow.home.model.CountableShortcut;

public final class OrganizationShortcutPredicate implements Function1 {
    public OrganizationShortcutPredicate() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object shortcut) {
        return HomeViewModelLoadHomeShortcutsWidgetsKt.isOrganizationShortcut((CountableShortcut) shortcut);
    }

    // The argument is ignored.
    public OrganizationShortcutPredicate(int i) {
    }
}
