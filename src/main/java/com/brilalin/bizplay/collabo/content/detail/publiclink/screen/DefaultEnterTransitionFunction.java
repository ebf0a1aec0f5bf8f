/*
 * One-argument function object for Compose content transitions. invoke casts its argument to
 * AnimatedContentTransitionScope and returns what defaultEnterTransition on
 * PublicLinkScreenKt$PublicLinkScreen$2 builds.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class DefaultEnterTransitionFunction implements Function1 {
	public DefaultEnterTransitionFunction() {}

	@Override
	public final Object invoke(Object p0) {
		return PublicLinkScreenKt$PublicLinkScreen$2.defaultEnterTransition((AnimatedContentTransitionScope) p0);
	}

	public DefaultEnterTransitionFunction(int i) {}
}
