/*
 * Holds the upload state for one chat room's file sends and hands the actual upload to an
 * UploadTranChatFile. setUploadMultiImage stores the request, message item, progress sink,
 * listener and uuid, then starts the upload through uploadMultiImage. Progress comes back through
 * onProgressListener, which forwards each report to progressCallback as finished flag, uuid,
 * percent, file count and file index. A completed or failed send reported through
 * chattingSendMessageListener deletes the stored chat message through the repository on a
 * background coroutine and empties the sending list. clear() drops the callback, the upload helper
 * and the socket, and empties both lists.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Context

import com.google.common.collect.Lists
import com.brilalin.bizplay.collabo.Progress
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.tran.UploadTranChatFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_C001_REQ
import com.brilalin.sws.comm.debug.PrintLog

import dagger.hilt.android.EntryPointAccessors

import io.socket.client.Socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logging.ErrorLogger

class ChatUploadObject(
    val context : Context
) : ChattingEntryPoint {
    /**
     * Set from outside. While it is null, progress reports are dropped. On finish it receives true
     * with -1 for progress, fileCount and fileIndex.
     */
    var progressCallback:((isFinished:Boolean, uuid: String, progress:Int, fileCount:Int, fileIndex:Int)->Unit)? = null
    var uploadTranChatFile: UploadTranChatFile? = null
    var socket : Socket? = null
    private var requestMsg: TX_COLABO2_CHAT_MSG_C001_REQ? = null
    private var chatMessageItem: ChatMessageItem? = null
    private var progress: Progress? = null
    private var sendMessageListener: ChattingSendMessageListener? = null

    /**
     * These are the backing lists. The sendingList and failList accessors return a copy when read
     * and replace the contents when written, so callers never hold these lists themselves.
     */
    private val sendingItems = ArrayList<ChatMessageItem>()
    private val failItems = ArrayList<ChatMessageItem>()

    //진행중인 메시지 리스트
    var sendingList: ArrayList<ChatMessageItem>
        set(value) {
            sendingItems.clear()
            sendingItems.addAll(value)
        }
        get() = Lists.newArrayList(sendingItems)

    //실패한 메시지 리스트
    var failList: ArrayList<ChatMessageItem>
        set(value) {
            failItems.clear()
            failItems.addAll(value)
        }
        get() = Lists.newArrayList(failItems)

    val onProgressListener = object : Progress {
        override fun onFinished(uuid: String){
            try {
                PrintLog.printSingleLog("sds", "onProgressListener // onFinished uuid >> $uuid")
                // -1 fills the progress fields, which carry no value once the upload has finished.
                progressCallback?.invoke(true, uuid, -1, -1, -1)
            }catch (e:Exception){
                PrintLog.printException(e)
            }
        }
        override fun onProgress(progress: Int, uuid: String, fileCount: Int, fileIndex: Int) {
            try {
                PrintLog.printSingleLog("sds", "onProgressListener // progress[$fileIndex/$fileCount] >> $progress // uuid >> $uuid")
                progressCallback?.invoke(false, uuid, progress, fileCount, fileIndex)
            }catch (e:Exception){
                PrintLog.printException(e)
            }
        }
    }

    private var uuid:String? = ""

    val chattingSendMessageListener = object : ChattingSendMessageListener{
        override fun onCompleteSendMessageDestroyedFragment(uuid : String) {
            PrintLog.printSingleLog("SG2", " onCompleteSendMessageDestroyedFragment")
            deleteSendingUpdateFailList(uuid)
        }

        override fun onFailSendMessageDestroyedFragment(uuid : String) {
            PrintLog.printSingleLog("SG2", " onFailSendMessageDestroyedFragment")
            deleteSendingUpdateFailList(uuid)
        }

    }

    /**
     * With the default empty roomChatSrno the repository delete is skipped. Otherwise the delete
     * is queued before the rest of the state is dropped.
     */
    fun clear(roomChatSrno: String = ""){
        if(roomChatSrno.isNotEmpty()){
            deleteSendingUpdateFailList(roomChatSrno)
        }

        progressCallback = null
        uploadTranChatFile?.clear()
        uploadTranChatFile = null
        socket = null

        sendingItems.clear()
        failItems.clear()
    }

    fun deleteSendingUpdateFailList(roomChatSrno: String){
        // Runs on a GlobalScope IO coroutine, so the delete is not tied to any lifecycle and may
        // finish after this method returns. A failure is only logged.
        GlobalScope.launch (Dispatchers.IO) {
            try {
                PrintLog.printSingleLog("SG2", "deleteSendingUpdateFailList deleteFailMessage roomChatSrno(uuid) : $roomChatSrno")
                chattingRepository.deleteChatMessage(roomChatSrno)
            } catch (e: Exception) {
                ErrorLogger.logError("deleteSendingUpdateFailList deleteFailMessage error : ", e.message, "SG2")
            }
        }
        // Cleared at once, before the queued delete has necessarily run. failItems is left
        // unchanged.
        sendingItems.clear()
    }

    fun setUploadMultiImage(requestMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, chatMessageItem: ChatMessageItem?, progress: Progress?, sendMessageListener: ChattingSendMessageListener?, uuid: String?){
        this.requestMsg = requestMsg
        this.chatMessageItem = chatMessageItem
        this.progress = progress
        this.sendMessageListener = sendMessageListener
        this.uuid = uuid

        uploadMultiImage()
    }

    fun uploadMultiImage(){
        // Needs setUploadMultiImage to have stored a non-null chatMessageItem, or the !! throws.
        // Does nothing while uploadTranChatFile is null.
        uploadTranChatFile?.uploadMultiImageToChatWithListener(requestMsg, chatMessageItem!!, progress, sendMessageListener, uuid)
    }

    fun getFailListSize(): Int{
        return failItems.size
    }

    fun getSendingListSize(): Int{
        return sendingItems.size
    }

    /**
     * Looked up through the Hilt entry point on every access rather than cached, using the
     * application behind the given context.
     */
    override val chattingRepository: ChattingRepository
        get() = EntryPointAccessors.fromApplication(context, ChattingEntryPoint::class.java).chattingRepository
}
