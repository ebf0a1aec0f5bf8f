/*
 * Sets or clears a project's favorite flag through ProjectRepository, and reports failures to
 * onError instead of throwing them to the caller.
 */
package core.domain.usecase.home

import core.domain.repository.ProjectRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class UpdateProjectFavoriteUseCase @Inject constructor(private val projectRepository: ProjectRepository) {
    suspend operator fun invoke(
        srno: String,
        isFavorite: Boolean,
        onError: (Throwable) -> Unit
    ) {
        // catch only sees errors raised upstream of it, and the empty collect() runs the update
        // and discards any results.
        projectRepository.updateProjectFavorite(srno, isFavorite)
            .catch { onError(it) }
            .collect()
    }
}
