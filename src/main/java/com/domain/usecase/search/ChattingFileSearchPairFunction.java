/*
 * Wraps ElasticChattingFileSearchUseCase.firstComponentText as a stateless Kotlin Function1 that
 * takes a Pair.
 */
package com.domain.usecase.search;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ChattingFileSearchPairFunction implements Function1 {
  public ChattingFileSearchPairFunction() {}

  @Override
  public final Object invoke(Object obj) {
    // An argument that is not a Pair fails this cast with ClassCastException.
    return ElasticChattingFileSearchUseCase.firstComponentText((Pair)obj);
  }

  public ChattingFileSearchPairFunction(int i) {}
}
