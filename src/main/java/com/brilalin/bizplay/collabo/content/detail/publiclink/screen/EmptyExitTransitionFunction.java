/*
 * Function object that casts its single argument to AnimatedContentTransitionScope and returns the
 * result of emptyExitTransition on PublicLinkScreenKt$PublicLinkScreen$2. Any other argument type
 * throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class EmptyExitTransitionFunction implements Function1 {
	public EmptyExitTransitionFunction() {}

	@Override
	public final Object invoke(Object p0) {
		return PublicLinkScreenKt$PublicLinkScreen$2.emptyExitTransition((AnimatedContentTransitionScope) p0);
	}

	public EmptyExitTransitionFunction(int i) {}
}
