package team.flow.home

import kotlinx.coroutines.flow.FlowCollector
import team.flow.home.model.HomeEvent

/**
 * Forwards each emitted triple (settingSrno, colaboSrno, colaboTitle) to the view model as a
 * project-select refresh.
 */
class HomeScreenProjectSelectCollector(
  private val viewModel: HomeViewModel
) : FlowCollector<Triple<String, String, String>> {

  override suspend fun emit(value: Triple<String, String, String>) {
    refreshProjectSelect(value)
  }

  suspend fun refreshProjectSelect(value: Triple<String, String, String>) {
    viewModel.event(HomeEvent.RefreshProjectSelect(value.first, value.second, value.third))
  }
}
