/*
 * Exposes ProjectListViewModel.logCategoryLoadError as a Kotlin one-argument function: invoke
 * casts the value to Throwable, passes it along and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelCategoryLoadErrorFunction implements Function1 {
  public ProjectListViewModelCategoryLoadErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.logCategoryLoadError((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelCategoryLoadErrorFunction(int i) {}
}
