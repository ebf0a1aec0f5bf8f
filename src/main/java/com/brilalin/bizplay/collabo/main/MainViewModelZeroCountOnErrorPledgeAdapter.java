/*
 * Implements the RxJava Function interface by casting the argument to Throwable and returning
 * MainViewModel.zeroCountOnErrorPledge's result unchanged.
 */
package com.brilalin.bizplay.collabo.main;

import io.reactivex.functions.Function;

// lambda classes
public final class MainViewModelZeroCountOnErrorPledgeAdapter implements Function {
  public MainViewModelZeroCountOnErrorPledgeAdapter() {}

  @Override
  public final Object apply(Object throwable) {
    return MainViewModel.zeroCountOnErrorPledge((Throwable) throwable);
  }

  public MainViewModelZeroCountOnErrorPledgeAdapter(int i) {}
}
