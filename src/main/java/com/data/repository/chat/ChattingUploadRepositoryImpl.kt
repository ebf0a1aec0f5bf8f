/*
 * Builds a chat-message creation request from an uploaded ChatUploadData, sends it through the
 * remote data source, and maps each response into a ChatCreateMessage. For each response it first
 * deletes the locally stored failed message by uuid. It then chooses the item to return: the
 * original item for room kind "T", a record reloaded through an R001 lookup for image, file or
 * voice messages when CHAT_S2S is empty, or otherwise a copy of the item updated with server
 * values. When CHAT_S2S is empty, the chosen message may also be pushed over the socket through
 * sendSocketChatMsg, first to the room and then to each target user.
 */
package com.data.repository.chat

import android.content.Context

import com.data.remote.datasource.chat.ChattingRemoteDataSource
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.dto.chat.RequestColabo2ChatMsgC001
import com.domain.entity.chat.ChatCreateMessage
import com.domain.entity.chat.ChatUploadData
import com.domain.repository.ChattingUploadRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isImageFileVoice
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.adapter.item.toJsonArray
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSource
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.data.manager.FuncDeployListManager
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.data.pref.BizPref
import core.model.ChatMessageImageItem

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the user id, registration time and FCM token from preferences through the application
 * context, and talks to the server through the remote data source and the socket manager.
 */
class ChattingUploadRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val socketManager: ChatSocketManager,
    val chattingDataSource: ChattingDataSource,
    val chattingRemoteDataSource: ChattingRemoteDataSource,
    val funcDeployListManager: FuncDeployListManager,
) : ChattingUploadRepository {
    /**
     * The deploy list is fetched on first access and then reused by every later call on this
     * instance. CHAT_S2S decides chatS2sYn, whether replies are sent, and whether the R001 reload
     * and socket sends happen. CHAT_REPLY decides renewalYn.
     */
    val funcDeployList: FUNC_DEPLOY_LIST by lazy { funcDeployListManager.getFuncDeployList() }
    /* 파일 업로드 성공 후, 첨부파일 데이터를 서버로 전송하여 응답 객체를 리턴 받는다 */
    override fun createChatMessage(data: ChatUploadData): Flow<ChatCreateMessage> {
        // The message item supplies almost every request field, and it is also the fallback result
        // when the R001 reload yields nothing.
        val item = data.chatMessageItem

        // Null strings become empty strings. The list fields imgCloudRec, fileCloudRec and
        // replyRec stay null when their source is absent or when mapping fails.
        val requestData = RequestColabo2ChatMsgC001(
            userId = BizPref.Config.getUserId(context),              // 사용자 id
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),        // 등록일시 나의 등록일자를 가져간다
            roomSrno = item.roomSrno ?: "",                                     // 채팅방 Key
            cntn = if (item.elementsRec.isNotNullOrEmpty()) {
                // When elementsRec has entries, both cntn and elements are derived from it.
                // Otherwise cntn is the item's plain text and elements is an empty string.
                ChatConvertUtil.convertElementToCntn(context, item.elementsRec ?: emptyList())
            } else {
                item.cntn ?: ""
            },
            elements = if (item.elementsRec.isNotNullOrEmpty()) {
                ChatConvertUtil.convertElementToJSONArray(context, item.elementsRec ?: emptyList()).toString()
            } else {
                ""
            },
            bombYn = data.bombYn,
            bombTimer = data.bombTimer,
            // 미리보기 파라미터
            previewCntn = item.previewCntn ?: "",
            previewGb = item.previewGb ?: "",
            previewImg = item.previewImg ?: "",
            previewLink = item.previewLink ?: "",
            previewTtl = item.previewTtl ?: "",
            previewType = item.previewType ?: "",
            previewVideo = item.previewVideo ?: "",
            uuid = item.roomChatSrno ?: "",
            vcSrno = item.vcSrno ?: "",
            imgCloudRec = try {
                // Each image record maps to exactly one request record. atchUrl falls back to
                // fileDownUrl when it is blank: for example, atchUrl null and fileDownUrl "u"
                // sends "u". downloadUrl always takes fileDownUrl.
                item.imgCloudRec?.map {
                    RequestColabo2ChatMsgC001.ImgCloudRec(
                        atchSrno = it.atchSrno ?: "",
                        atchUrl = (it.atchUrl ?: "").ifBlank { it.fileDownUrl },
                        downloadUrl = it.fileDownUrl,
                        fileIdntId = it.fileIdntId ?: "",
                        fileNm = it.fileNm ?: "",
                        fileSize = it.fileSize ?: "",
                        fileType = it.fileType ?: "",
                        height = it.height,
                        imgPath = it.imgPath ?: "",
                        thumImgPath = it.thumImgPath ?: "",
                        randKey = it.randKey,
                        width = it.width
                    )
                }
            } catch (e: Exception) {
                // A mapping exception is logged, and imgCloudRec is sent as null, so the rest of
                // the request still goes out.
                ChatErrorLogger.logException("createChatMessage item.fileColudRec mapping Error: ", e, "SG2")
                null
            },
            reservationId = item.reservationId ?: "",
            fileCloudRec = when {
                // 이미 서버에 업로드된 파일은 Cloud File Rec 으로 매핑
                item.fileColudRec != null -> {
                    try {
                        // Runs only when fileColudRec is non-null. orcpFileNm falls back to fileNm
                        // when it is blank, and fileName and downloadUrl repeat fileNm and
                        // fileDownUrl.
                        item.fileColudRec?.map {
                            RequestColabo2ChatMsgC001.FileCloudRec(
                                atchSrno = it.atchSrno ?: "",
                                atchUrl = (it.atchUrl ?: "").ifBlank { it.fileDownUrl },
                                cloudYn = it.cloudYn,
                                drmYn = it.drmYn,
                                drmMsg = it.drmMsg,
                                expireDttm = it.expireDttm,
                                expryYn = it.expryYn,
                                extension = it.extension,
                                fileDownUrl = it.fileDownUrl,
                                downloadUrl = it.fileDownUrl,
                                fileIdntId = it.fileIdntId ?: "",
                                fileNm = it.fileNm ?: "",
                                fileSize = it.fileSize ?: "",
                                fileType = it.fileType ?: "",
                                imgPath = it.imgPath ?: "",
                                orcpFileNm = (it.orcpFileNm ?: "").ifBlank { it.fileNm },
                                playTime = it.playTime,
                                randKey = it.randKey,
                                fileName = it.fileNm,
                                rgsnDttm = it.rgsnDttm,
                                rgsrNm = it.rgsrNm,
                                stts = it.stts,
                                waveForm = it.waveForm
                            )
                        }
                    } catch (e: Exception) {
                        // As with images, a failure here is logged and fileCloudRec is sent as
                        // null.
                        ChatErrorLogger.logException("createChatMessage item.fileColudRec mapping Error: ", e, "SG2")
                        null
                    }
                }
                else -> {
                    null
                }
            },
            shareType = data.roomKind,
            chatS2sYn = if (funcDeployList.CHAT_S2S.isNotNullOrEmpty()) "Y" else "N",
            replyRec = if (funcDeployList.CHAT_S2S.isNotNullOrEmpty() && item.replyRec != null) {
                // Replies are sent only when CHAT_S2S is non-empty. Without that flag, replyRec is
                // null even if the item has replies.
                item.replyRec!!.let { r ->
                    r.map {
                        RequestColabo2ChatMsgC001.ReplyRecDto(
                            roomChatSrno = it.roomChatSrno,
                            cntn = it.cntn,
                            msgGb = it.msgGb,
                            rgsrNm = it.rgsrNm,
                            rgsrId = it.rgsrId,
                            replyImgCount = it.replyImgCount,
                            atchData = it.atchData,
                            emotiPath = it.emoticonPath,
                            vcSrno = it.vcSrno,
                        )
                    }
                }
            } else {
                null
            }
        )

        // msgGb is assigned only for the listed codes and for Google Docs files. For any other
        // code it is not set here, so the request carries whatever value the request object
        // already holds.
        when(item.msgGb) {
            "B","S","E","R","G" -> {
                requestData.msgGb = item.msgGb ?: ""

                // A reply ("R") carries the emoticon path plus the reply message type and serial.
                // An emoticon message ("E") carries only the emoticon path.
                if ( item.msgGb == "R" ) {
                    requestData.emotiPath = item.emoticonPath ?: ""
                    requestData.replyMsgGb = item.replyMsgGb ?: ""
                    requestData.replyChatSrno = item.replyChatSrno ?: ""
                } else if ( item.msgGb == "E" ) {
                    requestData.emotiPath = item.emoticonPath ?: ""
                }
            }
            "F" -> {
                // 구글 문서 형식의 파일인 경우에만 msgGb 를 F 로 전송한다.
                val fileExtension = item.fileRec?.firstOrNull()?.extension ?: ""
                // Only the first attached file's extension is checked, and it is an empty string
                // when there are no files. A non-Google-Docs file leaves msgGb unset.
                if (FileUiUtil.FileExtensionEnum.isGoogleDocsFile(fileExtension)) {
                    requestData.msgGb = item.msgGb ?: ""
                }
            }
        }

        ChatLogger.logList("REQUEST REPLY ", requestData.replyRec, "LMH")

        // All of the following code runs inside map, so it runs once for each response the
        // returned Flow emits.
        val responseData = chattingRemoteDataSource.createChatMessage(requestData)

        return responseData.map {
            PrintLog.printSingleLog("SG2", "GGGGGG createChatMessage 종료되어 uuid로 fail db 제거")
            // 서버 응답을 받았으므로 uuid 로 실패 DB 에서 제거한다.
            chattingDataSource.deleteChatMessage(it.uuid)

            // Holds the items mapped from the R001 response. Only the first of them is used.
            val msgArr = ArrayList<ChatMessageItem>()

            // Room kind "T" returns the original item unchanged and skips both the R001 reload and
            // every socket send.
            val resMessageItem = if (data.roomKind == "T") {
                item
            } else {
                if (item.isImageFileVoice() &&
                    ( (funcDeployList.CHAT_S2S.isNullOrEmpty()) )
                ) {
                    /**
                     *  이미지, 파일, 음성녹음을 전송하는 경우 R001을 호출해서
                     *  방금 전송한 파일에 대한 MsgRec을 가져온다.
                     */
                    val reqR001 = RequestColabo2ChatMsgR001(
                        userId = BizPref.Config.getUserId(context),
                        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                        roomSrno = requestData.roomSrno,
                        chatSrchGb = "E",
                        roomChatSrno = it.roomChatSrno,
                        renewalYn = if (funcDeployList.CHAT_REPLY.isNullOrEmpty()) "N" else "Y"
                    )
                    // chatSrchGb "E" together with the roomChatSrno returned by the server asks
                    // for the record just created. renewalYn is "Y" only when CHAT_REPLY is
                    // non-empty.
                    val resDataR001 = chattingRemoteDataSource.getChattingMessage(reqR001)
                    // S2S 서버를 사용하지 않는 경우에만 소켓을 태운다.
                    if (funcDeployList.CHAT_S2S.isNullOrEmpty()) {
                        // A missing response or an empty record list sends nothing over the
                        // socket.
                        val msgRec = resDataR001?.msgRec ?: emptyList()
                        if (msgRec.isNotEmpty()) {
                            val myGson = Gson()
                            // The records are serialized with Gson and re-parsed into an org.json
                            // JSONArray, because the socket payload is built from org.json
                            // objects.
                            val json = myGson.toJson(
                                msgRec,
                                object : TypeToken<List<ResponseColabo2ChatMsgR001MsgRec>>() {}.getType()
                            )

                            val jsonArray = JSONArray(json)
                            // The first record's msgGb decides whether sendSocketChatMsg also
                            // sends to each user.
                            val msgGb = msgRec.firstOrNull()?.msgGb ?: ""
                            sendSocketChatMsg(data.userIds, item.roomSrno ?: "", msgGb, jsonArray)
                        }
                    }

                    msgArr.clear()
                    // The mapper output replaces the contents of msgArr.
                    resDataR001?.mapper(context)?.let { messages -> msgArr.addAll(messages) }
                    // The first reloaded message takes bitmapUri from the original item's image at
                    // the same index. If R001 produced no message, the original item is returned.
                    msgArr.firstOrNull()?.let { messageItem ->
                        messageItem.imgRec = messageItem.imgRec?.mapIndexed { index, imgItem ->
                            imgItem.copy(
                                bitmapUri = item.imgRec?.get(index)?.bitmapUri
                            )
                        } as? ArrayList<ChatMessageImageItem>
                        messageItem
                    } ?: item
                } else {
                    // The copy receives the roomChatSrno from the server and the chatting date
                    // formatted from the item's rgsnDttm. The apply block then mutates this copy,
                    // not the original item, before it is returned.
                    item.copy(
                        // 수신된 데이터의 채팅 발신일시가 "발신일시" 로 통일
                        chattingDateTime = FormatUtil.getChattingDateTime(context, item.rgsnDttm, false),
                        roomChatSrno = it.roomChatSrno,
                    ).apply {
                        // cntn is recomputed from elementsRec the same way as in the request, so
                        // the returned item matches what was sent.
                        cntn = if (item.elementsRec.isNotNullOrEmpty()) {
                            ChatConvertUtil.convertElementToCntn(context, item.elementsRec ?: emptyList())
                        } else {
                            cntn
                        }

                        // 응답의 첫 번째 사용자 프로필로 발신자 정보를 채운다
                        if( Conf.IS_BGF ) {
                            // Applies only when Conf.IS_BGF is set. An empty profile list leaves
                            // the sender fields as they were.
                            it.userPrfl.firstOrNull()?.let { userProfile ->
                                prflPhtg = userProfile.prflPhtg
                                rgsrNm = userProfile.flnm
                                jbclNm = userProfile.jbclNm
                            }
                        }

                        // S2S 서버를 사용하지 않는 경우에만 소켓을 태운다.
                        if (funcDeployList.CHAT_S2S.isNullOrEmpty()) {
                            // toJsonArray runs on the updated copy, so the socket payload carries
                            // the server roomChatSrno and any profile fields already filled in.
                            // msgGb here is the copy's own value.
                            val jsonArray = toJsonArray()
                            val msgGb = msgGb ?: ""
                            // 보내려는 대상자의 아이디와 방번호를 실어서 소켓으로 전송
                            sendSocketChatMsg(data.userIds, item.roomSrno ?: "",  msgGb, jsonArray)
                        }
                    }
                }
            }

            // The result combines the identifiers and profile list from the response with the item
            // chosen above.
            ChatCreateMessage(
                roomChatSrno = it.roomChatSrno,
                uuid = it.uuid,
                nextRoomChatSrno = it.nextRoomChatSrno,
                userPrfl = it.userPrfl.map{ it ->
                    ChatCreateMessage.UserProfile(
                        flnm = it.flnm,
                        jbclNm = it.jbclNm,
                        prflPhtg = it.prflPhtg
                    )
                },
                item = resMessageItem
            )
        }
    }

    /*
        소켓을 통해 채팅방으로 메시지를 전송한다.
    */
    fun sendSocketData(roomSrno: String, jsonObject: JSONObject) {
        // Every payload is wrapped as a pair with the event name "sendMessage" and addressed by
        // the given room serial.
        socketManager.sendData(roomSrno, Pair("sendMessage", jsonObject))
    }

    /*
        신규 채팅 메시지를 채팅방에 소켓으로 전송하고,
        알림 메시지가 아니면 발송 userIds 의 각 사용자에게도 소켓으로 전송한다.
     */

    fun sendSocketChatMsg(userIds: List<String>, roomSrno: String, msgGb : String, jsonArray: JSONArray) {
        // Any exception is logged and not rethrown, so a socket failure does not change the
        // message returned by createChatMessage.
        try {
            // An empty array sends nothing at all.
            if (jsonArray.length() > 0) {
                val jsonObject = JSONObject().apply {
                    // CHAT0001 marks the message sent to the room. The MSG_REC array is shared by
                    // the room payload and every per-user payload.
                    put("CHAT_CODE", "CHAT0001")
                    put("ROOM_SRNO", roomSrno)
                    // ANDROID_ID 에는 FCM 토큰을 넣는다.
                    put("ANDROID_ID", BizPref.Config.getFcmToken(context))
                    put("MSG_REC", jsonArray)
                }
                PrintLog.printSingleLog("SG2", "sendSocketChatMsgR001() SendSocket 1 : $jsonObject")
                sendSocketData(roomSrno, jsonObject)
                // 알림 메시지 (msgGb = "A") 가 아니면 발송 userIds List 의 length 만큼 보내야 된다.
                if( msgGb != "A") {
                    // Each user id gets a USER0001 payload that puts the user id in ROOM_SRNO and
                    // the room number in CHATTING_ROOM_SRNO. It is still sent through
                    // sendSocketData with the room serial. For example, two user ids with msgGb
                    // "B" give three sends, while msgGb "A" gives only the room send.
                    userIds.forEach {
                        val usr = it
                        val jsonObject = JSONObject().apply {
                            put("CHAT_CODE", "USER0001")
                            put("ROOM_SRNO", usr)                   // 대상 userId
                            put("CHATTING_ROOM_SRNO", roomSrno)   // 방번호
                            put("MSG_REC", jsonArray)
                        }
                        PrintLog.printSingleLog("SG2", "sendSocketChatMsgR001() SendSocket 2 : $jsonObject")
                        sendSocketData(roomSrno, jsonObject)
                    }
                }
            }
        } catch (e: Exception) {
            // The log tag stays the same whichever send failed, and sends made before the failure
            // are not undone.
            ChatErrorLogger.logException("sendSocketChatMsgR001() Error : ", e, "SG2")
        }
    }
}
