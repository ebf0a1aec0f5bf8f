/*
 * Exposes MainViewModel.passUnitValue as a Kotlin Function1 by casting the argument to
 * kotlin.Unit; a non-Unit argument throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelPassUnitValueAdapter implements Function1 {
  public MainViewModelPassUnitValueAdapter() {}

  @Override
  public final Object invoke(Object unit) {
    return MainViewModel.passUnitValue((Unit) unit);
  }

  public MainViewModelPassUnitValueAdapter(int i) {}
}
