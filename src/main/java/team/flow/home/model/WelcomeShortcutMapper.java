/*
 * Maps a shortcut to its content through Section.Welcome.getShortcutContent; invoke first casts
 * the untyped argument to CountableShortcut, so other types throw ClassCastException.
 */
package team.flow.home.model;

import kotlin.jvm.functions.Function1;

public final class WelcomeShortcutMapper implements Function1 {
    public WelcomeShortcutMapper() {}

    @Override
    public final Object invoke(Object shortcut) {
        return Section.Welcome.getShortcutContent((CountableShortcut) shortcut);
    }

    public WelcomeShortcutMapper(int i) {}
}
