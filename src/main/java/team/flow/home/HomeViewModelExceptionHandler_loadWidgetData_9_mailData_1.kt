/*
 * Calls the wrapped view model's handleException with each throwable it is invoked with.
 */
package team.flow.home

internal class HomeViewModelExceptionHandler_loadWidgetData_9_mailData_1(private val viewModel: HomeViewModel) : Function1<Throwable, Unit> {
  public override fun invoke(throwable: Throwable) {
    viewModel.handleException(throwable)
  }
}
