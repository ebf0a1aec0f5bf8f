/*
 * One-argument function object that casts its argument to PublicLinkEvent and passes it to
 * forwardOpenRangeEvent on ComposableSingletons$SharableSettingScreenKt$1, returning that result.
 * A non-event argument throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen;

import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent;

import kotlin.jvm.functions.Function1;

public final class SharableOpenRangeEventFunction implements Function1 {
	public SharableOpenRangeEventFunction() {}

	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$SharableSettingScreenKt$1.forwardOpenRangeEvent((PublicLinkEvent) p0);
	}

	public SharableOpenRangeEventFunction(int i) {}
}
