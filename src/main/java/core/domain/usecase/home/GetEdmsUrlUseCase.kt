/*
 * Reads the EDMS link once from the first value of the repository flow, passing any upstream error
 * to onError.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * EDMS 유알엘
 */
class GetEdmsUrlUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(onError: (Throwable) -> Unit): String {
        return homeRepository.getEdmsLink()
            .catch { e ->
                onError(e)
                // The empty string emitted after an error keeps first() from throwing.
                emit("")
            }.first()
    }
}
