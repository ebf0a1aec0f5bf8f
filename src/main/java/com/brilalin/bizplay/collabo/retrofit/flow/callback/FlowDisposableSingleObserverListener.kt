package com.brilalin.bizplay.collabo.retrofit.flow.callback

/**
 * Result of a FlowDisposableSingleObserverCallback: the decoded RESP_DATA on success, else the
 * error text.
 */
interface FlowDisposableSingleObserverListener {

    fun onSuccess(response: String)

    /**
     * Only the message text arrives here; the exception itself is not passed on.
     */
    fun onFailure(message: String)
}
