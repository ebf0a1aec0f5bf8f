/*
 * Provides a no-argument function returning the shared
 * ComposableSingletons$ProjectSelectionViewKt$2 instance, so each invoke hands back the same
 * object rather than creating one.
 */
package team.flow.home.projectselection.components;

import kotlin.jvm.functions.Function0;

public final class ProjectSelectionViewSingletonProvider implements Function0 {
    public ProjectSelectionViewSingletonProvider() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProjectSelectionViewKt$2.getInstance();
    }

    public ProjectSelectionViewSingletonProvider(int i) {}
}
