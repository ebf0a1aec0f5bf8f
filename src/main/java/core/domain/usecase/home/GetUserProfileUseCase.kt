/*
 * Returns the profileUrl of the first user profile emitted, or calls onError and returns an empty
 * string when that fails.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetUserProfileUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
) {
    suspend operator fun invoke(onError: (Throwable) -> Unit): String {
        return homeRepository.getUserProfile()
            .map { it.profileUrl }
            .catch {
                onError(it)
                emit("")
            }.first()
    }
}
