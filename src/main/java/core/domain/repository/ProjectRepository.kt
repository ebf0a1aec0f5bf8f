/*
 * Project contract: a keyword-searched project list paged through PagingData, a favorite toggle by
 * srno, and the public category list, all returned as Flows.
 */
package core.domain.repository

import androidx.paging.PagingData
import core.model.PublicCategory
import core.model.home.HomeProjectModel
import kotlinx.coroutines.flow.Flow

interface ProjectRepository {
    fun getProjectListWithPaging(searchKeyword: String): Flow<PagingData<HomeProjectModel>>

    fun updateProjectFavorite(srno: String, isFavorite: Boolean): Flow<Unit>

    fun getPublicCategoryList(): Flow<List<PublicCategory>>
}
