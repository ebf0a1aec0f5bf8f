/*
 * Fetches the setting entries for the widget given by widgetSrno as one list, taken from the first
 * emission.
 */
package core.domain.usecase.home.tasksetting

import core.domain.repository.HomeRepository
import core.model.home.HomeTabWidgetData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 홈 탭 위젯 설정 목록 조회 UseCase
 */
class GetHomeTabWidgetSettingUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(
        widgetSrno: String,
        onError: (Throwable) -> Unit
    ): List<HomeTabWidgetData> {
        return homeRepository
            .getHomeTabWidgetDatas(widgetSrno)
            .catch {
                onError(it)
                emit(emptyList())
            }
            .first()
    }
}
