/*
 * Adapts CollaboListFragment.onError to a Kotlin one-argument function: invoke casts the value to
 * Throwable, passes it on and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CollaboListFragmentErrorFunction implements Function1 {
  public CollaboListFragmentErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    CollaboListFragment.onError((Throwable) value);
    return Unit.INSTANCE;
  }

  public CollaboListFragmentErrorFunction(int i) {}
}
