/*
 * Exposes ProjectListViewModel.logDeleteCategoryError as a Kotlin one-argument function: invoke
 * casts the value to Throwable, passes it along and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelDeleteCategoryErrorFunction implements Function1 {
  public ProjectListViewModelDeleteCategoryErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.logDeleteCategoryError((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelDeleteCategoryErrorFunction(int i) {}
}
