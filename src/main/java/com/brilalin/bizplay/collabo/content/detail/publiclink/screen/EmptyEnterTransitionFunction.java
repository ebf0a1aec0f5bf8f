/*
 * Function object that casts its single argument to AnimatedContentTransitionScope and returns the
 * result of emptyEnterTransition on PublicLinkScreenKt$PublicLinkScreen$2. Any other argument type
 * throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class EmptyEnterTransitionFunction implements Function1 {
	public EmptyEnterTransitionFunction() {}

	@Override
	public final Object invoke(Object p0) {
		return PublicLinkScreenKt$PublicLinkScreen$2.emptyEnterTransition((AnimatedContentTransitionScope) p0);
	}

	public EmptyEnterTransitionFunction(int i) {}
}
