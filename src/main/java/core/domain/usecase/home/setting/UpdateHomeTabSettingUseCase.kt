/*
 * Saves the home tab settings and returns the repository's first emitted Boolean as the result.
 */
package core.domain.usecase.home.setting

import core.domain.repository.HomeRepository
import core.model.home.HomeTabSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 홈 탭 설정 저장 UseCase
 */
class UpdateHomeTabSettingUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(
        settings: HomeTabSettings,
        onError: (Throwable) -> Unit
    ): Boolean {
        return homeRepository
            .updateHomeTabSettingList(settings)
            .catch {
                onError(it)
                emit(false)
            }
            .first()
    }
}
