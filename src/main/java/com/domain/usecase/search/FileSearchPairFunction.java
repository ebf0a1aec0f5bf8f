/*
 * Stateless Kotlin Function1 that casts its argument to Pair and forwards it to
 * ElasticFileSearchUseCase.projectIdText.
 */
package com.domain.usecase.search;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FileSearchPairFunction implements Function1 {
  public FileSearchPairFunction() {}

  @Override
  public final Object invoke(Object obj) {
    return ElasticFileSearchUseCase.projectIdText((Pair)obj);
  }

  public FileSearchPairFunction(int i) {}
}
