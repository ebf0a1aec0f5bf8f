/*
 * Wraps MainViewModel.createCountTriple as a Kotlin three-argument function by casting each
 * argument to String; a non-String argument throws ClassCastException before the call.
 */
package com.brilalin.bizplay.collabo.main;

import kotlin.jvm.functions.Function3;

// lambda classes
public final class MainViewModelCreateCountTripleAdapter implements Function3 {
  public MainViewModelCreateCountTripleAdapter() {}

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    return MainViewModel.createCountTriple((String) first, (String) second, (String) third);
  }

  public MainViewModelCreateCountTripleAdapter(int i) {}
}
