/*
 * Given to homeWidgetsUseCase in fetchHomeShortcutsWidgets, so a failed widget request reaches
 * handleException.
 */
package team.flow.home

internal class HomeViewModelExceptionHandler_loadHomeShortcutsWidgets_1_widgets_1(private val viewModel: HomeViewModel) : Function1<Throwable, Unit> {
  public override fun invoke(throwable: Throwable) {
    viewModel.handleException(throwable)
  }
}
