/*
 * Saves a widget's setting entries and reports the outcome as a Boolean.
 */
package core.domain.usecase.home.tasksetting

import core.domain.repository.HomeRepository
import core.model.home.HomeTabWidgetData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 홈 탭 위젯 설정 변경 저장 UseCase
 */
class UpdateHomeTabWidgetSettingUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(
        settings: List<HomeTabWidgetData>,
        onError: (Throwable) -> Unit
    ): Boolean {
        return homeRepository
            .updateHomeTabWidgetDatas(settings)
            .map { true }
            .catch {
                onError(it)
                emit(false)
            }
            .first()
    }
}
