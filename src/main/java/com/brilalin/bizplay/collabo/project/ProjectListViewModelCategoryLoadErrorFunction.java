package com.brilalin.bizplay.collabo.project;

import kotlin.jvm.functions.Function1;

/**
 * Adapts logCategoryLoadError to Function1; a non-Throwable argument throws ClassCastException.
 */
public final class ProjectListViewModelCategoryLoadErrorFunction implements Function1 {
  public ProjectListViewModelCategoryLoadErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    return ProjectListViewModel.logCategoryLoadError((Throwable) value);
  }

  public ProjectListViewModelCategoryLoadErrorFunction(int i) {}
}
