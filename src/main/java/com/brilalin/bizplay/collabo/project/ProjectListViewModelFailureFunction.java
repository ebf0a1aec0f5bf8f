/*
 * Wraps ProjectListViewModel.ignoreFailure as a Kotlin one-argument function: invoke casts the
 * value to Throwable, hands it over and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelFailureFunction implements Function1 {
  public ProjectListViewModelFailureFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.ignoreFailure((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelFailureFunction(int i) {}
}
