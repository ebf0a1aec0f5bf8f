/*
 * Adapts a Kotlin one-argument function to pass a Throwable to
 * NotificationNotReadListFragment.logError and return Unit.
 */
package com.brilalin.bizplay.collabo.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ErrorLogFunction implements Function1 {

	public ErrorLogFunction() {}

	@Override
	public final Object invoke(Object throwable) {
		// Any argument that is not a Throwable fails this cast with ClassCastException before
		// logging runs.
		NotificationNotReadListFragment.logError((Throwable)throwable);
		return Unit.INSTANCE;
	}

	public ErrorLogFunction(int i) {}
}
