/*
 * Exposes ProjectListViewModel.logSubscribeError as a Kotlin one-argument function: invoke casts
 * the value to Throwable, passes it along and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelSubscribeErrorFunction implements Function1 {
  public ProjectListViewModelSubscribeErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.logSubscribeError((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelSubscribeErrorFunction(int i) {}
}
