/*
 * Reads the main banner once from the first value of the repository flow, passing upstream errors
 * to onError.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import core.model.home.HomeBannser
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 메인 배너
 */
class GetHomeBannerUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(onError: (Throwable) -> Unit): HomeBannser {
        return homeRepository.getBanner()
            .catch { e ->
                onError(e)
                // After an error, a HomeBannser with three empty fields lets first() return
                // normally.
                emit(HomeBannser("", "", ""))
            }.first()
    }
}
