/*
 * Wraps ProjectListViewModel.combineProjectLists as a Kotlin two-argument function: invoke casts
 * both arguments to List and returns that method's result unchanged.
 */
package com.brilalin.bizplay.collabo.project;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ProjectListViewModelCombineListsFunction implements Function2 {
  public ProjectListViewModelCombineListsFunction() {}

  @Override
  public final Object invoke(Object first, Object second) {
    return ProjectListViewModel.combineProjectLists((List) first, (List) second);
  }

  public ProjectListViewModelCombineListsFunction(int i) {}
}
