/*
 * Error callback that routes any throwable it receives to the view model's handleException.
 */
package team.flow.home

internal class HomeViewModelExceptionHandler_clickBanner_2(private val viewModel: HomeViewModel)
    : Function1<Throwable, Unit> {
  public override fun invoke(throwable: Throwable) {
    viewModel.handleException(throwable)
  }
}
