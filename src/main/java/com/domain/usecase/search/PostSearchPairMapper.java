/*
 * Casts its single argument to Pair and delegates to ElasticPostSearchUseCase.pairToFirstLabel, as
 * a stateless Kotlin Function1.
 */
package com.domain.usecase.search;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PostSearchPairMapper implements Function1 {
  public PostSearchPairMapper() {}

  @Override
  public final Object invoke(Object obj) {
    return ElasticPostSearchUseCase.pairToFirstLabel((Pair)obj);
  }

  public PostSearchPairMapper(int i) {}
}
