/*
 * Implements the RxJava Function interface by casting the argument to Throwable and returning
 * MainViewModel.zeroCountOnErrorPost's result unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import io.reactivex.functions.Function;

// lambda classes
public final class MainViewModelZeroCountOnErrorPostAdapter implements Function {
  public MainViewModelZeroCountOnErrorPostAdapter() {}

  @Override
  public final Object apply(Object throwable) {
    return MainViewModel.zeroCountOnErrorPost((Throwable) throwable);
  }

  public MainViewModelZeroCountOnErrorPostAdapter(int i) {}
}
