/*
 * Implements the RxJava Function interface by casting the argument to Throwable and returning
 * MainViewModel.zeroCountOnError's result unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import io.reactivex.functions.Function;

// lambda classes
public final class MainViewModelZeroCountOnErrorAdapter implements Function {
  public MainViewModelZeroCountOnErrorAdapter() {}

  @Override
  public final Object apply(Object throwable) {
    return MainViewModel.zeroCountOnError((Throwable) throwable);
  }

  public MainViewModelZeroCountOnErrorAdapter(int i) {}
}
