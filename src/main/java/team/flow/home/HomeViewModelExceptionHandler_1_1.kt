/*
 * Passes each throwable it receives, unchanged, to the view model's handleException.
 */
package team.flow.home

internal class HomeViewModelExceptionHandler_1_1(private val viewModel: HomeViewModel) : Function1<Throwable, Unit> {
  public override fun invoke(throwable: Throwable) {
    viewModel.handleException(throwable)
  }
}
