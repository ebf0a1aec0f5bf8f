package com.brilalin.bizplay.collabo.comm.ui

import com.brilalin.sws.comm.tran.BizInterface

/**
 * Gateway callback that only cares about the received answer: every answer goes to onSuccess,
 * the other stages do nothing unless overridden.
 */
interface CustomCallback : BizInterface {
    fun onSuccess(`object`: Any) {}

    override fun msgTrSend(tranCd: String) {}

    override fun msgTrRecv(tranCd: String, obj: Any) {
        // Every received answer reaches onSuccess unchanged, and the transaction code is dropped.
        onSuccess(obj)
    }

    /**
     * Errors and cancels pass silently unless a caller overrides them.
     */
    override fun msgTrError(tranCd: String) {}

    override fun msgTrCancel(tranCd: String) {}
}
