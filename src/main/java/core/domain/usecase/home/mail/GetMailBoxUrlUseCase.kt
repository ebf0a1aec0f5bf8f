/*
 * Fetches the mailbox link once through first(), and turns a failure into an onError call plus a
 * fallback MailBoxLinkData instead of an exception.
 */
package core.domain.usecase.home.mail

import core.domain.repository.HomeRepository
import core.model.home.MailBoxLinkData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class GetMailBoxUrlUseCase @Inject constructor(private val repository: HomeRepository) {
    suspend operator fun invoke(onError: (Throwable) -> Unit): MailBoxLinkData {
        return repository.getMailBoxLink().catch {
            onError(it)
            // The fallback holds false and two empty strings, and first() returns it when the
            // repository flow fails before emitting.
            emit(MailBoxLinkData(false, "", ""))
        }.first()
    }
}
