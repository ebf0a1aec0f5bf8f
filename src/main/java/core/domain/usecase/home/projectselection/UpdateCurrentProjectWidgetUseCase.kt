/*
 * Changes which project the home tab widget shows and reduces the repository's Flow to one
 * Boolean, taken from its first emission.
 */
package core.domain.usecase.home.projectselection

import core.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 홈 탭 위젯 선택된 프로젝트 변경 UseCase
 */
class UpdateCurrentProjectWidgetUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(
        settingSrno: String,
        widgetSrno: String,
        projectSrno: String,
        onError: (Throwable) -> Unit
    ): Boolean {
        return homeRepository
            .updateCurrentProjectWidget(settingSrno, widgetSrno, projectSrno)
            .catch {
                onError(it)
                emit(false)
            }
            .first()
    }
}
