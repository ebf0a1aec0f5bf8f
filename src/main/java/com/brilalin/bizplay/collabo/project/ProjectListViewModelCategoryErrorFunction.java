/*
 * Wraps ProjectListViewModel.ignoreCategoryError as a Kotlin one-argument function: invoke casts
 * the value to Throwable, hands it over and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelCategoryErrorFunction implements Function1 {
  public ProjectListViewModelCategoryErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.ignoreCategoryError((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelCategoryErrorFunction(int i) {}
}
