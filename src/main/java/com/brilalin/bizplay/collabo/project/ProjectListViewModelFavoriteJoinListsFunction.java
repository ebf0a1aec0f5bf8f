/*
 * Wraps ProjectListViewModel.pairFavoriteJoinLists as a Kotlin two-argument function: invoke casts
 * both arguments to List and returns whatever that method returns.
 */
package com.brilalin.bizplay.collabo.project;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ProjectListViewModelFavoriteJoinListsFunction implements Function2 {
  public ProjectListViewModelFavoriteJoinListsFunction() {}

  @Override
  public final Object invoke(Object first, Object second) {
    return ProjectListViewModel.pairFavoriteJoinLists((List) first, (List) second);
  }

  public ProjectListViewModelFavoriteJoinListsFunction(int i) {}
}
