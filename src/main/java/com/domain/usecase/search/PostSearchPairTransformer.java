/*
 * Stateless Kotlin Function1 forwarding a Pair-cast argument to
 * ElasticPostSearchUseCase.pairToFirstName, and both constructors build identical objects.
 */
package com.domain.usecase.search;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PostSearchPairTransformer implements Function1 {
  public PostSearchPairTransformer() {}

  @Override
  public final Object invoke(Object obj) {
    return ElasticPostSearchUseCase.pairToFirstName((Pair)obj);
  }

  public PostSearchPairTransformer(int i) {}
}
