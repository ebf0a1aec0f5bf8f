/*
 * Lists the commands a view model accepts: foreground or background changes, starting or ending a
 * post modification for given identifiers, and two triggers that carry no data.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.modifyhistory.EdtrRec
import io.socket.emitter.Emitter

interface TemporaryPostViewModelAction {
    data class SocketLifecycle(val isForeground: Boolean) : TemporaryPostViewModelAction

    /**
     * eventMap pairs string keys with socket Emitter listeners; edtrRec may be null.
     */
    data class StartToPostModify(
        val eventMap: Map<String, Emitter.Listener>,
        val edtrRec: List<EdtrRec>?,
        val colaboSrno: String, val colaboCommtSrno: String, val rgsrNm: String
    ) : TemporaryPostViewModelAction

    data class EndToPostModify(val colaboSrno: String, val colaboCommtSrno: String) :
        TemporaryPostViewModelAction

    /**
     * Declared as objects because these commands carry no parameters.
     */
    object StartIntervalForApiSend : TemporaryPostViewModelAction
    object CallCurrentModifyStatus : TemporaryPostViewModelAction
}
