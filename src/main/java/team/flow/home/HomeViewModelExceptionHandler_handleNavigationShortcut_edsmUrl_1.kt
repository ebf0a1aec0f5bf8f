/*
 * Invoking it with a throwable calls the view model's handleException with that same throwable.
 */
package team.flow.home

internal class HomeViewModelExceptionHandler_handleNavigationShortcut_edsmUrl_1(private val viewModel: HomeViewModel) : Function1<Throwable, Unit> {
  public override fun invoke(throwable: Throwable) {
    viewModel.handleException(throwable)
  }
}
