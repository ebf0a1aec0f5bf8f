package com.brilalin.bizplay.collabo.content.detail

/**
 * Collects the view model's side effects and hands each one to [DetailViewFragment.handleSideEffect].
 */
suspend fun DetailViewFragment.collectDetailViewSideEffects() {
    // Suspends until the side-effect flow completes or the calling coroutine is cancelled.
    detailViewModel.getDetailViewSideEffect().collect(this::handleSideEffect)
}
