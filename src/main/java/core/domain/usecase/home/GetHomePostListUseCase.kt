/*
 * Reads one snapshot of home posts for the given type and colaboSrno. Upstream failures go to
 * onError, and the call returns an empty list instead of throwing.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import core.model.home.HomePostDomain
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class GetHomePostListUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
) {
    suspend operator fun invoke(
        type: String,
        colaboSrno: String = "",
        onError: (Throwable) -> Unit,
    ): List<HomePostDomain> {
        // first() takes the first list emitted and then stops collecting.
        return homeRepository.getPostList(type, colaboSrno)
            .catch {
                onError(it)
                emit(emptyList())
            }.first()
    }
}
