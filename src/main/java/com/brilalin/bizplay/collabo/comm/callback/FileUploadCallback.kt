package com.brilalin.bizplay.collabo.comm.callback

import org.json.JSONArray

/**
 * Receiver of a finished batch upload: it gets the uploaded image and attachment records and
 * answers, through [RequestCallback], with the request that saves them.
 */
interface FileUploadCallback {
    /**
     * The default msgTrRecv below has an empty body, so implementers only have to provide this
     * method.
     */
    fun callback(editorRecords: JSONArray, attachRecords: JSONArray, requestCallback: RequestCallback)

    /** One upload answer of the batch. */
    fun msgTrRecv(tranCode: String?, recData: Any?) {}
}
