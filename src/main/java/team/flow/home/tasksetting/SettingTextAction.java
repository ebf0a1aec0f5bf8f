/*
 * One-argument function that casts its input to String and returns
 * ComposableSingletons$TaskSettingScreenKt$1.onTextChange of it; non-String input throws
 * ClassCastException.
 */
package team.flow.home.tasksetting;

import kotlin.jvm.functions.Function1;

public final class SettingTextAction implements Function1 {

    public SettingTextAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        return ComposableSingletons$TaskSettingScreenKt$1.onTextChange((String) text);
    }

    public SettingTextAction(int i) {
    }
}
