/*
 * Loads the flow email list once from HomeRepository, and on error reports through onError and
 * substitutes a response with an empty list.
 */
package core.domain.usecase.home.mail

import core.domain.repository.HomeRepository
import core.model.home.ResponseActFlowEmailListR001Data
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class GetMailListUseCase @Inject constructor(private val repository: HomeRepository) {
    suspend operator fun invoke(onError: (Throwable) -> Unit): ResponseActFlowEmailListR001Data {
        return repository.getFlowMails().catch {
            onError(it)
            // The fallback reuses the literal values "SUCCESS" and "N" with an empty list, so
            // callers learn of the failure only through onError.
            emit(ResponseActFlowEmailListR001Data("SUCCESS", "N", listOf()))
        }.first()
    }
}
