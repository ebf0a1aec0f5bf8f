package com.brilalin.bizplay.collabo.project;

import kotlin.jvm.functions.Function1;

/**
 * Adapts logCreateCategoryError to Function1; a non-Throwable argument throws ClassCastException.
 */
public final class ProjectListViewModelCreateCategoryErrorFunction implements Function1 {
  public ProjectListViewModelCreateCategoryErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    return ProjectListViewModel.logCreateCategoryError((Throwable) value);
  }

  public ProjectListViewModelCreateCategoryErrorFunction(int i) {}
}
