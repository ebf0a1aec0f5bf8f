/*
 * Collects a flow of HomeShortcut values and passes each one to the view model's
 * handleNavigationShortcut.
 */
package team.flow.home

import kotlinx.coroutines.flow.FlowCollector

import team.flow.home.model.HomeShortcut

internal class HomeViewModelShortcutCollector(
  private val viewModel: HomeViewModel,
) : FlowCollector<HomeShortcut> {
  public suspend fun emitShortcut(shortcut: HomeShortcut) {
    viewModel.handleNavigationShortcut(shortcut)
  }

  /**
   * Because emit suspends, the next shortcut waits until this one is handled.
   */
  public override suspend fun emit(value: HomeShortcut) {
    emitShortcut(value)
  }
}
