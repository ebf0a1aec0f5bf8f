/*
 * Wraps ProjectListViewModel.ignoreLogoError as a Kotlin one-argument function: invoke casts the
 * value to Throwable, hands it over and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.project;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelLogoErrorFunction implements Function1 {
  public ProjectListViewModelLogoErrorFunction() {}

  @Override
  public final Object invoke(Object value) {
    ProjectListViewModel.ignoreLogoError((Throwable) value);
    return Unit.INSTANCE;
  }

  public ProjectListViewModelLogoErrorFunction(int i) {}
}
