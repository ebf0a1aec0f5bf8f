/*
 * Zero-argument function object whose invoke delegates to emptyActionOne on
 * ComposableSingletons$PublicLinkTopBarKt$1 and returns its result unchanged.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.components;

import kotlin.jvm.functions.Function0;

public final class TopBarEmptyActionOneFunction implements Function0 {
	public TopBarEmptyActionOneFunction() {}

	@Override
	public final Object invoke() {
		return ComposableSingletons$PublicLinkTopBarKt$1.emptyActionOne();
	}

	public TopBarEmptyActionOneFunction(int i) {}
}
