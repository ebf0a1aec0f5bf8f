/*
 * One-argument function object that casts its argument to PublicLinkEvent and passes it to
 * forwardSharableEvent on ComposableSingletons$SharableSettingScreenKt$1, returning that call's
 * result.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen;

import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent;

import kotlin.jvm.functions.Function1;

public final class SharableEventFunction implements Function1 {
	public SharableEventFunction() {}

	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$SharableSettingScreenKt$1.forwardSharableEvent((PublicLinkEvent) p0);
	}

	public SharableEventFunction(int i) {}
}
