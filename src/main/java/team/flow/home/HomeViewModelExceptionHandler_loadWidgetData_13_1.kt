/*
 * Single-method callback: each call forwards its throwable to the view model's handleException.
 */
package team.flow.home

internal class HomeViewModelExceptionHandler_loadWidgetData_13_1(private val viewModel: HomeViewModel) : Function1<Throwable, Unit> {
  public override fun invoke(throwable: Throwable) {
    viewModel.handleException(throwable)
  }
}
