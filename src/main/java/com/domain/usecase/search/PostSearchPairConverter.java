/*
 * Stateless Kotlin Function1 that casts its argument to Pair and returns
 * ElasticPostSearchUseCase.pairToFirstText's result, and the int constructor ignores its value.
 */
package com.domain.usecase.search;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PostSearchPairConverter implements Function1 {
  public PostSearchPairConverter() {}

  @Override
  public final Object invoke(Object obj) {
    return ElasticPostSearchUseCase.pairToFirstText((Pair)obj);
  }

  public PostSearchPairConverter(int i) {}
}
