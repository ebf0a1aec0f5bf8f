/*
 * Wraps ProjectListViewModel.ignoreBadgeFailure as a Kotlin one-argument function: invoke casts
 * the value to Throwable, hands it over and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelBadgeFailureFunction implements Function1 {
  public ProjectListViewModelBadgeFailureFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.ignoreBadgeFailure((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelBadgeFailureFunction(int i) {}
}
