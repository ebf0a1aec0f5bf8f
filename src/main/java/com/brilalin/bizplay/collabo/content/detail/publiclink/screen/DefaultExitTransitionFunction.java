/*
 * One-argument function object for Compose content transitions. invoke casts its argument to
 * AnimatedContentTransitionScope and returns what defaultExitTransition on
 * PublicLinkScreenKt$PublicLinkScreen$2 builds.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class DefaultExitTransitionFunction implements Function1 {
	public DefaultExitTransitionFunction() {}

	@Override
	public final Object invoke(Object p0) {
		return PublicLinkScreenKt$PublicLinkScreen$2.defaultExitTransition((AnimatedContentTransitionScope) p0);
	}

	public DefaultExitTransitionFunction(int i) {}
}
