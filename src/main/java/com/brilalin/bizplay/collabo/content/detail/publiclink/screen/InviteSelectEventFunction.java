/*
 * One-argument function object that casts its argument to PublicLinkEvent and passes it to
 * handleEvent on ComposableSingletons$InviteSelectScreenKt$1, returning that call's result.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen;

import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent;

import kotlin.jvm.functions.Function1;

public final class InviteSelectEventFunction implements Function1 {
	public InviteSelectEventFunction() {}

	@Override
	public final Object invoke(Object p0) {
		return ComposableSingletons$InviteSelectScreenKt$1.handleEvent((PublicLinkEvent) p0);
	}

	public InviteSelectEventFunction(int i) {}
}
