/*
 * Loads the home tab settings once, taking the first value the repository's Flow emits.
 */
package core.domain.usecase.home.setting

import core.domain.repository.HomeRepository
import core.model.home.HomeTabSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 홈 탭 설정 목록 조회 UseCase
 */
class GetHomeTabSettingListUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(
        onError: (Throwable) -> Unit
    ): HomeTabSettings {
        return homeRepository
            .getHomeTabSettingList()
            .catch {
                onError(it)
                emit(HomeTabSettings())
            }
            .first()
    }
}
