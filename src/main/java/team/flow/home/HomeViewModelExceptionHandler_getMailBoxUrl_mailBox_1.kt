/*
 * Acts as a Function1 error callback, delegating each throwable to the view model's
 * handleException.
 */
package team.flow.home

internal class HomeViewModelExceptionHandler_getMailBoxUrl_mailBox_1(private val viewModel: HomeViewModel)
    : Function1<Throwable, Unit> {
  public override fun invoke(throwable: Throwable) {
    viewModel.handleException(throwable)
  }
}
