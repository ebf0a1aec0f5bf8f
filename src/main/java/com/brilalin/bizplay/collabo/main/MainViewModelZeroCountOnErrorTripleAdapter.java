/*
 * Implements the RxJava Function interface by casting the argument to Throwable and returning
 * MainViewModel.zeroCountOnErrorTriple's result unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import io.reactivex.functions.Function;

// lambda classes
public final class MainViewModelZeroCountOnErrorTripleAdapter implements Function {
  public MainViewModelZeroCountOnErrorTripleAdapter() {}

  @Override
  public final Object apply(Object throwable) {
    return MainViewModel.zeroCountOnErrorTriple((Throwable) throwable);
  }

  public MainViewModelZeroCountOnErrorTripleAdapter(int i) {}
}
