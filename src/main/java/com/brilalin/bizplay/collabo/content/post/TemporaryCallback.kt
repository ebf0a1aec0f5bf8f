package com.brilalin.bizplay.collabo.content.post

import org.json.JSONObject

/**
 * Receives the post body that UploadFile / UploadTranFile build after the attachments are uploaded
 * (callback mode: the body is handed back instead of being sent).
 */
interface TemporaryCallback {
    fun onSuccessUpload(json: JSONObject)
}
