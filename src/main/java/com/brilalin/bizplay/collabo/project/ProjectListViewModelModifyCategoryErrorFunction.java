/*
 * Exposes ProjectListViewModel.logModifyCategoryError as a Kotlin one-argument function: invoke
 * casts the value to Throwable, passes it along and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelModifyCategoryErrorFunction implements Function1 {
  public ProjectListViewModelModifyCategoryErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.logModifyCategoryError((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelModifyCategoryErrorFunction(int i) {}
}
