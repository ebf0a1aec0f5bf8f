/*
 * Adapts a Kotlin one-argument function to pass a Throwable to
 * NotificationAllListFragment.onLoadError and return Unit.
 */
package com.brilalin.bizplay.collabo.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AllListErrorHandler implements Function1 {

	public AllListErrorHandler() {}

	@Override
	public final Object invoke(Object throwable) {
		NotificationAllListFragment.onLoadError((Throwable)throwable);
		return Unit.INSTANCE;
	}

	/**
	 * Takes an int that it ignores, and builds the same handler as the no-argument constructor.
	 */
	public AllListErrorHandler(int i) {}
}
