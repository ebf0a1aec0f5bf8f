/*
 * Wraps CreateProjectNavigatorKt.exitTransitionFade as a stateless Kotlin Function1 that takes the
 * transition scope.
 */
package team.flow.createproject.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class CreateProjectTransitionLambdaJ implements Function1 {

    public CreateProjectTransitionLambdaJ() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // An argument of another type throws ClassCastException here; otherwise the helper's
        // result passes straight through.
        return CreateProjectNavigatorKt.exitTransitionFade((AnimatedContentTransitionScope) o);
    }

    public CreateProjectTransitionLambdaJ(int i) {
    }
}
