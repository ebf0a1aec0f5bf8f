/*
 * Provides a no-argument function that returns the shared instance from
 * ComposableSingletons$ConfirmButtonKt$1 on every call instead of building a new one.
 */
package team.flow.home.projectselection.components;

import kotlin.jvm.functions.Function0;

public final class ConfirmButtonSingletonProvider implements Function0 {
    public ConfirmButtonSingletonProvider() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ConfirmButtonKt$1.getInstance();
    }

    public ConfirmButtonSingletonProvider(int i) {}
}
