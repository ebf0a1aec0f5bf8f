/*
 * Loads the first list of active data for the widget given by widgetSrno, reporting upstream
 * failures to onError and returning an empty list instead.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import core.model.home.HomeTabWidgetData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class GetWidgetDataUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
) {
    suspend operator fun invoke(
        widgetSrno: String,
        onError: (Throwable) -> Unit,
    ): List<HomeTabWidgetData> {
        // If this flow completes without emitting anything, first() throws NoSuchElementException,
        // which catch does not turn into the fallback.
        return homeRepository.getHomeTabWidgetActiveDatas(widgetSrno)
            .catch {
                onError(it)
                emit(emptyList())
            }.first()
    }
}
