/*
 * Resolves a mail detail URL from the given url through the repository, and returns the first
 * string emitted.
 */
package core.domain.usecase.home.mail

import core.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class GetMailDetailUrlUseCase @Inject constructor(private val repository: HomeRepository) {
    suspend operator fun invoke(url: String, onError: (Throwable) -> Unit): String {
        return repository.getMailDetailUrl(url).catch {
            onError(it)
            // After onError runs, an empty string becomes the result, so the failure is not thrown
            // to the caller.
            emit("")
        }.first()
    }
}
