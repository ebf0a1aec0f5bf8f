package com.brilalin.bizplay.collabo.project;

import kotlin.jvm.functions.Function1;

/**
 * Adapts logSubscribeError to Function1; a non-Throwable argument throws ClassCastException.
 */
public final class ProjectListViewModelSubscribeErrorFunction implements Function1 {
  public ProjectListViewModelSubscribeErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    return ProjectListViewModel.logSubscribeError((Throwable) value);
  }

  public ProjectListViewModelSubscribeErrorFunction(int i) {}
}
