/*
 * Function object for Compose content transitions. invoke casts its argument to
 * AnimatedContentTransitionScope and returns what slideInFromLeft on
 * PublicLinkScreenKt$PublicLinkScreen$2 builds for that scope.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class SlideInFromLeftTransitionFunction implements Function1 {
	public SlideInFromLeftTransitionFunction() {}

	@Override
	public final Object invoke(Object p0) {
		return PublicLinkScreenKt$PublicLinkScreen$2.slideInFromLeft((AnimatedContentTransitionScope) p0);
	}

	public SlideInFromLeftTransitionFunction(int i) {}
}
