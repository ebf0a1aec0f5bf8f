/*
 * One-argument function object that casts its argument to PublicLinkEvent and passes it to
 * forwardCodeEvent on ComposableSingletons$SharableSettingScreenKt$1. A non-event argument throws
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen;

import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent;

import kotlin.jvm.functions.Function1;

public final class SharableCodeEventFunction implements Function1 {
	public SharableCodeEventFunction() {}

	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$SharableSettingScreenKt$1.forwardCodeEvent((PublicLinkEvent) p0);
	}

	public SharableCodeEventFunction(int i) {}
}
