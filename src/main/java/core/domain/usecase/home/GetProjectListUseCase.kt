/*
 * Reads the first project list from the repository, calling onError and returning an empty list
 * when the upstream flow throws.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import core.model.home.HomeProjectModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class GetProjectListUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
) {
    suspend operator fun invoke(onError: (Throwable) -> Unit): List<HomeProjectModel> {
        return homeRepository.getProjectList()
            .catch {
                // An exception thrown by onError itself is not caught here and reaches the caller.
                onError(it)
                emit(emptyList())
            }.first()
    }
}
