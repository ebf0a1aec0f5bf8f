/*
 * Holds the view model and passes any received throwable to its handleException.
 */
package team.flow.home

internal class HomeViewModelExceptionHandler_reduceState_10(private val viewModel: HomeViewModel) : Function1<Throwable, Unit> {
  public override fun invoke(throwable: Throwable) {
    viewModel.handleException(throwable)
  }
}
