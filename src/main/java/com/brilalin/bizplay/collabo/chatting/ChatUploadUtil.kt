/*
 * Keeps one ChatUploadObject per room number in a process-wide map. setChatUploadObject creates
 * the entry on first use and sets a new upload helper and progress callback on every call. clear
 * and removeProgress reset an entry but keep it in the map, while destroyCompleteUpload clears the
 * entry and then removes it.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Context

import com.brilalin.bizplay.collabo.tran.UploadTranChatFile

import java.util.HashMap

object ChatUploadUtil {
    /** Upload progress callback whose values are not used. */
    @JvmStatic
    fun invokeIgnoredProgress(isFinished: Boolean?, uuid: String?, progress: Int?, fileCount: Int?, fileIndex: Int?): Any = Unit

    /**
     * Keyed by roomSrno and not synchronized.
     */
    private val uploadObjects = HashMap<String, ChatUploadObject>()

    fun clear(roomSrno:String){
        if(ChatUploadUtil.uploadObjects[roomSrno] != null)
            ChatUploadUtil.uploadObjects[roomSrno].let { chatUploadObject ->
                chatUploadObject?.clear()
            }
    }

    fun destroyCompleteUpload(roomSrno:String, roomChatSrno:String) {
        uploadObjects[roomSrno].let {
            it?.clear(roomChatSrno)
        }
        // Runs even when the room had no entry, in which case nothing changes.
        uploadObjects.remove(roomSrno)
    }

    fun getChatUploadObject(roomSrno:String): ChatUploadObject?{
        return uploadObjects[roomSrno]
    }

    fun removeProgress(roomSrno:String){
        uploadObjects[roomSrno].let {
            it?.progressCallback = null
        }
    }

    fun setChatUploadObject(
        context: Context,
        roomSrno: String,
        upLoadTranChatFile: UploadTranChatFile,
        progressCallback:((isFinished:Boolean,uuid: String, progress:Int, fileCount:Int, fileIndex:Int)->Unit) = { _, _, _, _, _ -> }
    ){
        // An existing object is reused, so its sending and fail lists carry over when the room is
        // registered again.
        if(uploadObjects[roomSrno] == null){
            uploadObjects[roomSrno] = ChatUploadObject(context)
        }

        uploadObjects[roomSrno].let {
            it?.progressCallback = progressCallback
        }

        uploadObjects[roomSrno].let {
            it?.uploadTranChatFile = upLoadTranChatFile
        }
    }
}
