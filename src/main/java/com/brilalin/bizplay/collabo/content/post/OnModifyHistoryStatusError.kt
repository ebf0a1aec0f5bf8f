package com.brilalin.bizplay.collabo.content.post

/**
 * Intentionally empty, so a failure leaves the screen unchanged.
 */
private suspend fun onModifyHistoryStatusError(e: Throwable) {
    // Errors while loading the modify status are ignored
}
