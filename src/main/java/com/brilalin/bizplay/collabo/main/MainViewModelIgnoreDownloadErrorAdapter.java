/*
 * Exposes MainViewModel.ignoreDownloadError as a Kotlin one-argument function, casting the
 * argument to Throwable and returning whatever that method returns.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelIgnoreDownloadErrorAdapter implements Function1 {
  public MainViewModelIgnoreDownloadErrorAdapter() {}

  @Override
  public final Object invoke(Object throwable) {
    return MainViewModel.ignoreDownloadError((Throwable) throwable);
  }

  public MainViewModelIgnoreDownloadErrorAdapter(int i) {}
}
