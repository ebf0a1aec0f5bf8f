/*
 * Only response-error failures reach the global error message; every other throwable is ignored.
 */
package com.brilalin.bizplay.collabo.main

import core.data.model.ResponseErrorException

private fun MainViewModel.handleAppUpdateError(
    throwable: Throwable
) {
    if (throwable is ResponseErrorException) {
        setGlobalErrorMessage(throwable.isResponseError)
    }
}
