/*
 * Exposes ProjectListViewModel.logCreateCategoryError as a Kotlin one-argument function: invoke
 * casts the value to Throwable, passes it along and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelCreateCategoryErrorFunction implements Function1 {
  public ProjectListViewModelCreateCategoryErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.logCreateCategoryError((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelCreateCategoryErrorFunction(int i) {}
}
