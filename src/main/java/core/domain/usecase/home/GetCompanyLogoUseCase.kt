/*
 * Reads the company logo once by taking the first emission of the repository flow, reporting
 * upstream errors to the caller.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import core.model.home.CompanyLogo
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 회사로고 가져옴
 */
class GetCompanyLogoUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(onError: (Throwable) -> Unit): CompanyLogo {
        return homeRepository.getCompanyLogo()
            .catch { e ->
                onError(e)
                // Fallback emitted after onError, so first() still returns instead of throwing.
                emit(CompanyLogo("", ""))
            }.first()
    }
}
