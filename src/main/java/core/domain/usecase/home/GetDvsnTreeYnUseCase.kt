/*
 * Reads the Dvsn tree flag from the first value of the repository flow.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 오류 시 false
 */
class GetDvsnTreeYnUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(): Boolean {
        return homeRepository.getDvsnTreeYn()
            .catch {
                // Callers cannot tell this error fallback from a genuine false.
                emit(false)
            }
            .first()
    }
}
