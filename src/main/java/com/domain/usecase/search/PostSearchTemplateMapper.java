/*
 * Stateless Kotlin Function1 that casts its argument to TemplateType and returns
 * ElasticPostSearchUseCase.templateTypeToText's result, and any other argument type throws
 * ClassCastException.
 */
package com.domain.usecase.search;

import com.ui.screen.search.types.TemplateType;

import kotlin.jvm.functions.Function1;

public final class PostSearchTemplateMapper implements Function1 {
  public PostSearchTemplateMapper() {}

  @Override
  public final Object invoke(Object obj) {
    return ElasticPostSearchUseCase.templateTypeToText((TemplateType)obj);
  }

  public PostSearchTemplateMapper(int i) {}
}
