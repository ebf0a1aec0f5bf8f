/*
 * Uploads the images and files attached to a chat message, then posts the message with the file
 * records the upload server returns. Each entry point stores the request and chat item in shared
 * fields and resets imageRecords and fileRecords. Every upload reply goes to parseUploadResult,
 * which turns the first FILE_REC entry into a record. Image records accumulate until their count
 * matches the item's image list, while each non-image file triggers its own send. sendMessage
 * posts COLABO2_CHAT_MSG_C001, and handleCollaboResponse reports the outcome through
 * ChatUploadCallback on the main thread, with failures at every stage going to notifyUploadFail.
 */
package com.brilalin.bizplay.collabo.tran

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.brilalin.bizplay.collabo.Progress
import com.brilalin.bizplay.collabo.UploadAsync
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatUploadUtil
import com.brilalin.bizplay.collabo.chatting.ChattingSendMessageListener
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_C001_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.model.FlowResponseError
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * isChatting only gates the fileUploadFail call in notifyUploadFail; success and the file-size
 * message are delivered whatever its value.
 */
class UploadTranChatFile (act : Activity, uploadCallback: ChatUploadCallback, val isChatting: Boolean = true)  {
    /**
     * Set by the WithListener entry points; handleCollaboResponse writes it into a missing or
     * empty UUID of the first RESP_DATA entry, and uploadFileToChatSync passes it to UploadAsync.
     */
    var uploadUuid: String? = null
    private var callback: ChatUploadCallback? = null
    /**
     * Set by uploadCancel and reset to false by setUploadTranChatFile and by each entry point that
     * starts an upload.
     */
    private var isCancelUpload = false
    /**
     * chatItem, reqMsg and both record arrays are per-upload state written by each entry point
     * before any upload starts, so starting a second upload on the same instance replaces the
     * first one's state.
     */
    private var chatItem: ChatMessageItem? = null
    private var reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ? = null
    /**
     * Collects image records across replies; its length is compared with the item's image count to
     * decide when to send.
     */
    private var imageRecords: JSONArray? = null
    /**
     * In the non-image path this is replaced with a one-element array on every successful reply.
     */
    private var fileRecords: JSONArray? = null
    /**
     * Holds the coroutine started by uploadMultiImageToChat, so uploadCancel can cancel it.
     */
    var job : Job? = null
    var listener : ChattingSendMessageListener? = null

    /**
     * Held weakly so a pending upload does not keep a finished activity alive; every get() may
     * return null.
     */
    private var activityRef : WeakReference<Activity>

    /**
     * Returns the same array object as imageRecords, so callers see later appends.
     */
    val imgRec : JSONArray?
        get() = imageRecords

    init {
        activityRef = WeakReference(act)
        this.callback = uploadCallback
    }

    /**
     * Exceptions thrown by the callback are logged and swallowed, so the failure path never throws
     * back into the parse or network code that calls it.
     */
    private fun notifyUploadFail() {
        try {
            PrintLog.printSingleLog("jsh", "fileUploadFail >> fail")
            if (isChatting) {
                 callback?.fileUploadFail(chatItem)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)

        }
    }

    /**
     * fileUploadFail receives the stored chat item, fileUploadFailMsg receives the server's
     * RSLT_MSG text, and fileUploadSuccess receives the transaction code with the RESP_DATA array.
     */
    interface ChatUploadCallback {
        fun fileUploadFail(item: ChatMessageItem?)
        fun fileUploadFailMsg(msg:String)
        fun fileUploadSuccess(tranCd: String, t : Any)
    }


    /**
     * 콜라보 서버 응답 파싱 후 업로드 결과 통지.
     *
     * @param responseMessage 콜라보 서버에서 온 응답.
     */
    fun handleCollaboResponse(responseMessage: String) {
        try {
            val json = JSONObject(responseMessage)
            var resData = JSONArray()
            // A missing RSLT_CD becomes an empty string, which always falls into the failure
            // branch.
            val RSLT_CD = if(json.isNull("RSLT_CD")) "" else json.getString("RSLT_CD")
            if (!json.isNull("RESP_DATA")) {
                resData = json.getJSONArray("RESP_DATA")
            }
            if (RSLT_CD == "0000" && resData.length() > 0) {
                val jsonObject = resData.getJSONObject(0)
                // For example, with uploadUuid "u1", a reply whose first RESP_DATA entry has no
                // UUID or an empty UUID leaves that entry with UUID "u1"; a non-empty UUID is
                // kept.
                if (!jsonObject.isNull("UUID")) {
                    // A non-string UUID makes this cast throw, and the catch below reports the
                    // failure.
                    val uuid = jsonObject["UUID"] as String
                    if (TextUtils.isEmpty(uuid)) {
                        jsonObject.put("UUID", uploadUuid)
                        resData.put(0, jsonObject)
                    }
                } else {
                    jsonObject.put("UUID", uploadUuid)
                    resData.put(0, jsonObject)
                }
                // The callback and activity are checked when the delayed runnable fires, not when
                // it is posted, so a destroy or clear during the delay diverts the success.
                Handler(Looper.getMainLooper()).postDelayed({
                    // With no callback or a finishing activity, the completed upload is handed to
                    // ChatUploadUtil.destroyCompleteUpload, using empty room numbers when chatItem
                    // is null.
                    if (callback == null || activityRef.get()?.isFinishing == true) {
                        val roomSrno: String = chatItem?.roomSrno ?: ""
                        val roomChatSrno: String = chatItem?.roomChatSrno ?: ""
                        ChatUploadUtil.destroyCompleteUpload(roomSrno, roomChatSrno)
                    } else {
                        callback?.fileUploadSuccess("COLABO2_CHAT_MSG_C001", resData)
                    }
                }, ServiceUtil.createDelay)
            } else {
                notifyUploadFail()
                // The generic failure is reported first; the server's message is passed on only
                // for this configuration and result code.
                if (Conf.IS_GKT_BIZ_WORKS && RSLT_CD == "FILE_SIZE_ERROR") {
                    if (callback != null) {
                        callback!!.fileUploadFailMsg(json.getString("RSLT_MSG"))
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            notifyUploadFail()
        }
    }

    /**
     * Only drops the callback, so a success still pending goes to destroyCompleteUpload instead of
     * being reported.
     */
    fun destroy() {
        callback = null
    }

    /**
     * Also drops the request and the activity, after which uploads fail at activityRef.get()!!
     * until setUploadTranChatFile installs a new activity and callback.
     */
    fun clear() {
        reqMsg = null
        activityRef.clear()
        callback = null
    }

    /**
     * Receives the reply to the message post made in sendMessage, not the reply of a file upload.
     */
    private inner class UploadCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            notifyUploadFail()
        }

        override fun onResponse(call: Call, response: Response) {
            // A non-2xx status is a failure; a successful body is passed through replacer before
            // parsing.
            if (response.isSuccessful) {
                val responseMessage =
                    replacer(response.body!!.string())
                handleCollaboResponse(responseMessage)
            } else {
                notifyUploadFail()
            }
        }
    }

    /**
     * Server errors in COMMON_HEAD are handled first, then the first FILE_REC entry becomes a
     * record. uploadImgRec, when given, receives the same image record as imageRecords.
     */
    private fun parseUploadResult(responseMessage: String, isImage: Boolean, uploadImgRec: JSONArray? = null) {
        try {
            PrintLog.printSingleLog("sds", "doInBackground // parseJsonData 1 >> $responseMessage")
            // Shadows the parameter, so everything below reads the decoded text.
            val responseMessage = replacer(responseMessage)
            PrintLog.printSingleLog("sds", "doInBackground // parseJsonData 2 >> $responseMessage")
            val json = JSONObject(responseMessage)
            var fileRecords = JSONArray()
            val RSLT_CD = if (json.isNull("RSLT_CD")) "" else json.getString("RSLT_CD")
            // An error carrying ERROR_INTERNATIONAL_CODE shows a translated toast and stops; JSON
            // errors while reading DATA are logged and fall through to the MESSAGE check.
            if(!json.isNull("COMMON_HEAD"))
            {
                val errorHead = json.getJSONObject("COMMON_HEAD")
                if(!errorHead.isNull("ERROR") && !errorHead.isNull("DATA")) {
                    try {
                        val errorData = errorHead.getJSONObject("DATA")
                        if(errorData.has("ERROR_INTERNATIONAL_CODE")) {
                            var message = ""
                            // With no context or no translation, the toast is shown with an empty
                            // message.
                            val context = activityRef.get()?.applicationContext
                            if (context != null) {
                                val stringCode = errorData.getString("ERROR_INTERNATIONAL_CODE")
                                val errorMsg = if(errorData.has("ERROR_MSG")) errorData.getString("ERROR_MSG") else ""
                                val response = FlowResponseError("", "", stringCode, errorMsg)
                                LanguageUtil.getStringFromCode(context, response)?.let {
                                    message = it
                                }
                            }
                            UIUtils.CollaboToast.makeText(
                                activityRef.get()!!,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                            notifyUploadFail()
                            return
                        }
                    }
                    catch (e : JSONException) {
                        PrintLog.printSingleLog("sds", "parseJsonData // DATA >> ")
                    }
                    catch (e : Exception) {
                        PrintLog.printSingleLog("sds", "parseJsonData // DATA >> ")
                    }
                }
                // A non-empty MESSAGE is shown as it stands and ends the parse as a failure.
                if(!errorHead.isNull("ERROR") && !errorHead.isNull("MESSAGE") && !TextUtils.isEmpty(errorHead.getString("MESSAGE")))
                {
                    UIUtils.CollaboToast.makeText(activityRef.get()!!, errorHead.getString("MESSAGE"), Toast.LENGTH_SHORT).show()
                    notifyUploadFail()
                    return
                }
            }
            if (!json.isNull("FILE_REC")) {
                fileRecords = json.getJSONArray("FILE_REC")
            }
            // Only the first FILE_REC entry is used; RAND_KEY is renamed FILE_IDNT_ID and the
            // other fields are copied under their own names.
            if (RSLT_CD == "0000" && fileRecords.length() > 0) {
                val resData = fileRecords.getJSONObject(0)
                val newData = JSONObject()
                // Reading a missing key throws a JSONException, which the outer catch reports as a
                // failure.
                var fileName = resData["FILE_NM"].toString()
                PrintLog.printSingleLog("sds", "doInBackground // fileName 1 >> $fileName")
                newData.put("FILE_IDNT_ID", resData["RAND_KEY"])
                newData.put("FILE_NM", fileName)
                newData.put("FILE_SIZE", resData["FILE_SIZE"])
                newData.put("ATCH_SRNO", resData["ATCH_SRNO"])
                newData.put("IMG_PATH", resData["IMG_PATH"])
                if (isImage) {
                    newData.put("THUM_IMG_PATH", resData["THUM_IMG_PATH"])
                    imageRecords?.put(newData)
                    uploadImgRec?.put(newData)
                    PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // resData >> $resData")
                    // For example, with three images the first two replies only append and log;
                    // the third makes the length 3, matching the size, and sends. A failed image
                    // keeps the count short, so that message is never sent.
                    if (imageRecords!!.length() == chatItem!!.imgRec!!.size) {
                        PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // isImage // imgRec.length() == messageItems.getImgRec().size() // pass")
                        PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // isImage // imgRec.length() == messageItems.getImgRec().size() // imgRec >> $imageRecords")
                        sendMessage()
                    } else {
                        PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // isImage // imgRec.length() >> " + imageRecords!!.length())
                        PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // isImage // messageItems.getImgRec().size() >> " + chatItem!!.imgRec!!.size)
                    }
                } else {
                    // A non-image upload sends the message right away, once per file. With several
                    // files, each send carries only that one file's record.
                    this.fileRecords = JSONArray().put(newData)
                    sendMessage()
                }
            } else {
                notifyUploadFail()
            }
        } catch (e: Exception) {
            notifyUploadFail()
            PrintLog.printException(e)
        }
    }

    /**
     * Builds an UploadAsync whose callback feeds its reply to parseUploadResult; the instance is
     * not kept, so results arrive only through that callback.
     */
    fun uploadFile(fileURL: String?, fileURI: Uri?, mimeType: String?, isImage: Boolean, uuid: String?, progress: Progress?, waveForm: String? = null, playTime: String? = null) {
        try {
            val callback = object : UploadAsync.Callback {
                override fun onFailure() {
                    notifyUploadFail()
                }

                override fun onResponse(responseMessage: String) {
                    try {
                        parseUploadResult(responseMessage, isImage)
                    } catch (e: java.lang.Exception) {
                        PrintLog.printException(e)
                        notifyUploadFail()
                    }
                }
            }
            // The voice variant is chosen only when both waveForm and playTime are non-null.
            if (waveForm != null && playTime != null) {
                // A collected activity makes the !! throw, which the catch turns into an upload
                // failure.
                UploadAsync(activityRef.get()!!, uuid, fileURL, fileURI, mimeType, isImage, callback, progress, waveForm, playTime)
            } else {
                UploadAsync(activityRef.get()!!, uuid, fileURL, fileURI, mimeType, isImage, callback, progress, false)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            notifyUploadFail()
        }
    }

    /**
     * Requires reqMsg and both record arrays to have been set by an entry point; otherwise the !!
     * throws. Empty arrays are not attached to the request.
     */
    @Throws(Exception::class)
    fun sendMessage() {
        if (imageRecords!!.length() > 0) {
            reqMsg!!.setIMG_CLOUD_REC(imageRecords)
        }
        if (fileRecords!!.length() > 0) {
            reqMsg!!.setFILE_CLOUD_REC(fileRecords)
        }
        PrintLog.printSingleLog("jsh", "TX_COLABO2_CHAT_MSG_C001_REQ call // getUUID >> " + reqMsg!!.getUUID())
        var tran = ComTran(
            activityRef.get(),
            object : BizInterfaceAdapter() {}
        )
        // The post's reply goes to UploadCallback and then to handleCollaboResponse.
        tran.post(activityRef.get(), "COLABO2_CHAT_MSG_C001", reqMsg!!.getSendMessage(), UploadCallback())
    }
    
    /**
     * Runs the upload in a new IO scope and returns a Deferred holding the reply text, or null;
     * imageCount and imageIndex are passed to UploadAsync.
     */
    suspend fun uploadImageAsync(
        fileURL: String?, fileURI: Uri?, mimeType: String?,
        uuid: String?, progress: Progress?, imageCount: Int, imageIndex: Int): Deferred<String?> {
        return CoroutineScope(Dispatchers.IO).async {
            UploadAsync(activityRef.get()!!, uuid, fileURL, fileURI, mimeType, progress, imageCount, imageIndex).uploadFile(
                true
            )
        }
    }

    companion object {
        /**
         * For example, "a%zz+b%41" becomes "a%25zz%2Bb%41" and then decodes to "a%zz+bA". Literal
         * percent signs and pluses thus survive decoding. If decoding throws, the escaped but
         * undecoded text is returned.
         */
        fun replacer(input: String): String {
            var result = input
            try {
                val barePercentPattern = Pattern.compile("%(?![0-9a-fA-F]{2})")
                result = barePercentPattern.matcher(result).replaceAll("%25")
                result = result.replace("\\+".toRegex(), "%2B")
                result = URLDecoder.decode(result, "utf-8")
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            return result
        }
    }

    /**
     * The voice path substitutes an empty wave form and a play time of "0" when missing, so both
     * values are non-null and uploadFile takes its voice branch; either path uploads as a
     * non-image.
     */
    fun uploadChatFileItem(item : ChatMessageFileItem, uuid: String?, progress: Progress?, isVoice : Boolean = false) {
        if (isVoice) {
            uploadFile(
                item.fileUrl,
                if (item.fileUri != null) Uri.parse(item.fileUri) else null,
                item.fileType,
                false,
                uuid,
                progress,
                item.voiceWaveForm ?: "",
                (item.playTime ?: 0).toString()
            )
        } else {
            uploadFile(
                item.fileUrl,
                if (item.fileUri != null) Uri.parse(item.fileUri) else null,
                item.fileType,
                false,
                uuid,
                progress
            )
        }
    }

    /**
     * Starts every image and file upload at once without waiting; each reply is handled by
     * parseUploadResult as it arrives. roomChatSrno is passed as each upload's uuid.
     */
    fun uploadFileToChat(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, items: ChatMessageItem, progress: Progress?) {
        this.reqMsg = reqMsg
        chatItem = items
        imageRecords = JSONArray()
        fileRecords = JSONArray()

        PrintLog.printErrorLog("LMH", "uploadFileToChat ${items.fileRec?.firstOrNull()}")
        val itemImageSize = if (items.imgRec != null) items.imgRec?.size ?: 0 else 0
        val itemFileSize = if (items.fileRec != null) items.fileRec?.size ?: 0 else 0
        if (itemImageSize > 0) {
            items.imgRec?.map {
                uploadImageItem(it, items.roomChatSrno, progress)
            }
        }

        if (itemFileSize > 0) {
            var isVoice = false
            // && binds tighter than ||, so msgGb "S" alone selects voice, while "R" also requires
            // a non-empty fileRec.
            if (items.msgGb == "S" || items.msgGb == "R" && items.fileRec.isNotNullOrEmpty()) {
                isVoice = true
            }
            items.fileRec?.map {
                uploadChatFileItem(it, items.roomChatSrno, progress, isVoice)
            }
        }
    }

    /**
     * Uploads run one after another in the caller's coroutine, with uploadUuid as their uuid and
     * no progress; a null reply counts as a failure and moves on to the next item.
     */
    private suspend fun uploadFileToChatSync(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, items: ChatMessageItem) {
        this.reqMsg = reqMsg
        chatItem = items
        imageRecords = JSONArray()
        fileRecords = JSONArray()

        val itemImageSize = if(items.imgRec != null) items.imgRec?.size ?: 0 else 0
        val itemFileSize = if(items.fileRec != null) items.fileRec?.size ?: 0 else 0
        if (itemImageSize > 0) {
            items.imgRec?.map {
                PrintLog.printErrorLog("SG2", "uploadFileToChat start")

                val uploadAsync = UploadAsync(activityRef.get()!!, uploadUuid, it.imageUrl, Uri.parse(it.bitmapUri), null, true, null, null, true)
                val responseMessage = uploadAsync.uploadFile(false)
                if (responseMessage == null) {
                    notifyUploadFail()
                } else {
                    parseUploadResult(responseMessage, true)
                }

                PrintLog.printErrorLog("SG2", "uploadFileToChat end")
                PrintLog.printErrorLog("SG2", "=================== uploadFileToChat")
            }
        }

        if (itemFileSize > 0) {
            items.fileRec?.map {
                PrintLog.printErrorLog("SG2", "uploadFileToChat start")

                val uploadAsync = UploadAsync(activityRef.get()!!, uploadUuid, it.fileUrl, it.fileUri?.let { uri -> Uri.parse(uri) }, it.fileType, false, null, null, true)
                val responseMessage = uploadAsync.uploadFile(false)
                if (responseMessage == null) {
                    notifyUploadFail()
                } else {
                    // Cleared before each parse so that only this file's reply can supply the
                    // record sent.
                    fileRecords = JSONArray()
                    parseUploadResult(responseMessage, false)
                }
                PrintLog.printErrorLog("SG2", "uploadFileToChat end")
                PrintLog.printErrorLog("SG2", "=================== uploadFileToChat")
            }
        }
    }


    /**
     * Images are always flagged as images and uploaded with a null mime type.
     */
    fun uploadImageItem(item: ChatMessageImageItem, uuid: String?, progress: Progress?) {
        uploadFile(item.imageUrl, Uri.parse(item.bitmapUri), null, true, uuid, progress)
    }

    /**
     * Resumes a partly uploaded image set. For example, with five images and two entries in
     * uploadImgRec, indexes 0 and 1 are skipped, and 2 through 4 are uploaded one at a time, each
     * awaited before the next.
     */
    fun uploadMultiImageToChat(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, items: ChatMessageItem, progress: Progress?) {

        job = CoroutineScope(Dispatchers.IO).launch{
            this@UploadTranChatFile.reqMsg = reqMsg
            chatItem = items
            // Seeded from the images already uploaded, so the count check in parseUploadResult
            // covers both earlier and new uploads. A null uploadImgRec starts from an empty array.
            imageRecords = items.uploadImgRec?.let { JSONArray(it.toString()) } ?: JSONArray()
            // Copied rather than shared with uploadImgRec, because parseUploadResult appends to
            // both; one shared array would receive every record twice.
            fileRecords = JSONArray()
            val imageSize = items.imgRec?.size ?: 0
            PrintLog.printSingleLog("sds","requestMultiImageUpload // imgRec length >> ${imageRecords?.length()}")
            PrintLog.printSingleLog("sds","requestMultiImageUpload // uploadImgRec length >> ${items.uploadImgRec?.length()}")

            items.imgRec?.forEachIndexed { index, chatMessageImageItem ->
                PrintLog.printSingleLog("sds","requestMultiImageUpload // index >> $index // imgRec length >> ${imageRecords?.length()} // uploadImgRec length >> ${items.uploadImgRec?.length()}")
                // A null uploadImgRec gives -1, so every index is uploaded. Each success also
                // grows uploadImgRec, so the check keeps tracking the loop and a later retry
                // resumes where this one stopped.
                if((items.uploadImgRec?.length() ?: -1) <= index) {
                    val asyncUpload = uploadImageAsync(
                        chatMessageImageItem.imageUrl,
                        Uri.parse(chatMessageImageItem.bitmapUri),
                        null,
                        items.roomChatSrno,
                        progress,
                        imageSize,
                        index
                    )
                    val responseMessage = asyncUpload.await()

                    PrintLog.printSingleLog("sds","requestMultiImageUpload // isCancelUpload[$index] >> $isCancelUpload // size >> ${items.imgRec?.size} // roomChatSrno >> ${items.roomChatSrno} // imageUrl >> ${chatMessageImageItem.imageUrl}")
                    //업로드 후 결과 처리
                    if (responseMessage == null) {
                        notifyUploadFail()
                    } else {
                        parseUploadResult(responseMessage, true, items.uploadImgRec)
                    }
                }
            }
        }
    }
    
    /**
     * Rebinds an existing instance to a new activity, callback and listener, for example after
     * clear, and resets the cancel flag.
     */
    fun setUploadTranChatFile(activity: Activity, callback: ChatUploadCallback, listener: ChattingSendMessageListener?) {
        isCancelUpload = false
        activityRef = WeakReference(activity)
        this.callback = callback
        this.listener = listener
    }

    /**
     * Cancels only the job started by uploadMultiImageToChat; records already appended stay in
     * imageRecords and uploadImgRec.
     */
    fun uploadCancel()
    {
        isCancelUpload = true
        job?.cancel()
        PrintLog.printSingleLog("sds","requestMultiImageUpload // uploadCancel // imgRec size >> ${imageRecords?.length()}")
    }

    /**
     * Suspends until the sequential uploads of uploadFileToChatSync have all been handled.
     */
    suspend fun uploadFileToChatCopy(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, items: ChatMessageItem) {

        isCancelUpload = false

        uploadFileToChatSync(reqMsg, items)
    }

    /**
     * Sets the listener and uploadUuid before starting; uploadUuid is used here only when filling
     * the UUID in handleCollaboResponse, since the uploads themselves receive roomChatSrno.
     */
    fun uploadFileToChatWithListener(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, items: ChatMessageItem, progress: Progress?,
                                     listener : ChattingSendMessageListener?, uuid : String?) {

        isCancelUpload = false

        this.listener = listener
        this.uploadUuid = uuid

        uploadFileToChat(reqMsg, items, progress)
    }

    /**
     * Same setup as uploadFileToChatWithListener, but uploads images one at a time through the
     * cancellable job.
     */
    fun uploadMultiImageToChatWithListener(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, items: ChatMessageItem, progress: Progress?,
                                           listener : ChattingSendMessageListener?, uuid : String?) {

        isCancelUpload = false

        this.listener = listener
        this.uploadUuid = uuid

        uploadMultiImageToChat(reqMsg, items, progress)
    }



}
