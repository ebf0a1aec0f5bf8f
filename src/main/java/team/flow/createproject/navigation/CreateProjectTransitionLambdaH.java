/*
 * Wraps CreateProjectNavigatorKt.enterTransitionSlideInLeftOut as a stateless Kotlin Function1
 * that takes the transition scope.
 */
package team.flow.createproject.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class CreateProjectTransitionLambdaH implements Function1 {

    public CreateProjectTransitionLambdaH() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // An argument of another type throws ClassCastException here; otherwise the helper's
        // result passes straight through.
        return CreateProjectNavigatorKt.enterTransitionSlideInLeftOut((AnimatedContentTransitionScope) o);
    }

    public CreateProjectTransitionLambdaH(int i) {
    }
}
