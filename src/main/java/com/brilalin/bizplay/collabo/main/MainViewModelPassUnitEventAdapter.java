/*
 * Exposes the no-argument MainViewModel.passUnitEvent as a Kotlin Function0 and returns its result
 * on each invoke call.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function0;

// lambda classes
public final class MainViewModelPassUnitEventAdapter implements Function0 {
  public MainViewModelPassUnitEventAdapter() {}

  @Override
  public final Object invoke() {
    return MainViewModel.passUnitEvent();
  }

  public MainViewModelPassUnitEventAdapter(int i) {}
}
