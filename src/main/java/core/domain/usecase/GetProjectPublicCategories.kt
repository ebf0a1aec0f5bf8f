/*
 * Returns the project's public category list as a single snapshot.
 */
package core.domain.usecase

import core.domain.repository.ProjectRepository
import core.model.PublicCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetProjectPublicCategories @Inject constructor(
    private val projectRepository: ProjectRepository
) {
    suspend operator fun invoke(): List<PublicCategory> {
        // Takes only the first emission; a Flow that completes empty makes first() throw.
        return projectRepository.getPublicCategoryList().first()
    }
}
