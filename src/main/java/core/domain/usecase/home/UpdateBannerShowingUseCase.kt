/*
 * Runs the repository's banner-showing update for one srno and hands any failure to onError
 * instead of throwing it.
 */
package core.domain.usecase.home

import core.domain.repository.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class UpdateBannerShowingUseCase @Inject constructor(private val repository: HomeRepository) {
    suspend operator fun invoke(
        srno: String,
        onError: (Throwable) -> Unit
    ) {
        // The empty collect() only drives the flow to completion, and emitted values are dropped.
        repository.updateBannerShowing(srno).catch { onError(it) }.collect()
    }
}
