/*
 * Exposes the repository's paged project list filtered by searchKeyword, passing the Flow through
 * unchanged so the caller collects it and handles any errors.
 */
package core.domain.usecase.home.projectselection

import androidx.paging.PagingData
import core.domain.repository.ProjectRepository
import core.model.home.HomeProjectModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 홈 탭 위젯 프로젝트 선택 화면 목록 조회 UseCase
 */
class GetProjectSelectionListUseCase @Inject constructor(
    private val projectRepository: ProjectRepository
) {
    operator fun invoke(searchKeyword: String): Flow<PagingData<HomeProjectModel>> {
        return projectRepository.getProjectListWithPaging(searchKeyword)
    }
}
