/*
 * Reads the first home widgets value from the repository; when the upstream flow throws, it calls
 * onError and returns a default HomeTabWidgets.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import core.model.home.HomeTabWidgets
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class GetHomeWidgets @Inject constructor(
    private val homeRepository: HomeRepository,
) {
    suspend operator fun invoke(onError: (Throwable) -> Unit): HomeTabWidgets {
        return homeRepository.getHomeWidgets()
            .catch {
                onError(it)
                // Emitting this fallback gives first() a value, so an upstream error does not
                // surface as an exception.
                emit(HomeTabWidgets())
            }.first()
    }
}
