package com.brilalin.bizplay.collabo.project;

import kotlin.jvm.functions.Function1;

/**
 * Adapts ignoreError to Function1; a non-Throwable argument throws ClassCastException.
 */
public final class ProjectListViewModelErrorFunction implements Function1 {
  public ProjectListViewModelErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    return ProjectListViewModel.ignoreError((Throwable) value);
  }

  public ProjectListViewModelErrorFunction(int i) {}
}
