/*
 * Passes a response error's flag to setGlobalErrorMessage; any other throwable is ignored.
 */
package com.brilalin.bizplay.collabo.content.post

import core.data.model.ResponseErrorException

private suspend fun PostDetailViewModel.applyProductInfoCauseError(e: Throwable) {
    if (e is ResponseErrorException) {
        setGlobalErrorMessage(e.isResponseError)
    }
}
