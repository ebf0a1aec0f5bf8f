/*
 * Wraps ProjectListViewModel.toOpenRangeStatic as a Kotlin one-argument function: invoke casts the
 * value to PublicLinkData and returns that method's result directly.
 */
package com.brilalin.bizplay.collabo.project;

import com.domain.entity.project.PublicLinkData;

import kotlin.jvm.functions.Function1;

public final class ProjectListViewModelPublicLinkFunction implements Function1 {
  public ProjectListViewModelPublicLinkFunction() {}

  @Override
  public final Object invoke(Object value) {
    return ProjectListViewModel.toOpenRangeStatic((PublicLinkData) value);
  }

  public ProjectListViewModelPublicLinkFunction(int i) {}
}
