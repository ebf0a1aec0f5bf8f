/*
 * Wraps ProjectListViewModel.ignoreError as a Kotlin one-argument function: invoke casts the value
 * to Throwable, hands it over and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelErrorFunction implements Function1 {
  public ProjectListViewModelErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.ignoreError((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelErrorFunction(int i) {}
}
