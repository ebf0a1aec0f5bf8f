/*
 * Zero-argument function object whose invoke delegates to emptyActionTwo on
 * ComposableSingletons$PublicLinkTopBarKt$1 and returns its result unchanged.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.components;

import kotlin.jvm.functions.Function0;

public final class TopBarEmptyActionTwoFunction implements Function0 {
	public TopBarEmptyActionTwoFunction() {}

	@Override
	public final Object invoke() {
		return ComposableSingletons$PublicLinkTopBarKt$1.emptyActionTwo();
	}

	public TopBarEmptyActionTwoFunction(int i) {}
}
