/*
 * Wraps CreateProjectNavigatorKt.exitTransitionSlideOutRightAlt as a stateless Kotlin Function1
 * that takes the transition scope.
 */
package team.flow.createproject.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class CreateProjectTransitionLambdaC implements Function1 {

    public CreateProjectTransitionLambdaC() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // An argument of another type throws ClassCastException here; otherwise the helper's
        // result passes straight through.
        return CreateProjectNavigatorKt.exitTransitionSlideOutRightAlt((AnimatedContentTransitionScope) o);
    }

    public CreateProjectTransitionLambdaC(int i) {
    }
}
