/*
 * Adapts ProjectSelectionViewKt.contentTransform to a one-argument function for animated content:
 * invoke casts the untyped argument to AnimatedContentTransitionScope and returns the transform
 * built from it, throwing ClassCastException for any other type.
 */
package team.flow.home.projectselection.components;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class ProjectSelectionTransition implements Function1 {
    public ProjectSelectionTransition() {}

    @Override
    public final Object invoke(Object scope) {
        return ProjectSelectionViewKt.contentTransform((AnimatedContentTransitionScope) scope);
    }

    public ProjectSelectionTransition(int i) {}
}
