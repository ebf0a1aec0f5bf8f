package team.flow.home.projectselection.components;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class ProjectSelectionTransition implements Function1 {
    public ProjectSelectionTransition() {}

    @Override
    public final Object invoke(Object obj) {
        return ProjectSelectionViewKt.contentTransform((AnimatedContentTransitionScope) obj);
    }

    public ProjectSelectionTransition(int i) {}
}
