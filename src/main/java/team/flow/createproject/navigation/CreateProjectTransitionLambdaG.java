/*
 * Wraps CreateProjectNavigatorKt.enterTransitionFade as a stateless Kotlin Function1 that takes
 * the transition scope.
 */
package team.flow.createproject.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class CreateProjectTransitionLambdaG implements Function1 {

    public CreateProjectTransitionLambdaG() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // An argument of another type throws ClassCastException here; otherwise the helper's
        // result passes straight through.
        return CreateProjectNavigatorKt.enterTransitionFade((AnimatedContentTransitionScope) o);
    }

    public CreateProjectTransitionLambdaG(int i) {
    }
}
