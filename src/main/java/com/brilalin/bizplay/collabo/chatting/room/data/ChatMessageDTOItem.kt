/*
 * Defines a Room entity that stores one chat message row in the "chatting" table. Each row holds
 * the message content and sender details next to view-state fields such as visibility flags,
 * progress and search highlight. Every property is nullable, and all except id lack defaults, so
 * callers must pass each value explicitly. As a data class, instances compare by every property,
 * and single fields change through copy.
 */
package com.brilalin.bizplay.collabo.chatting.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONArray
import org.json.JSONObject

/**
 * id defaults to null, and with autoGenerate Room assigns the next key when such a row is
 * inserted. Room needs a type converter to persist the org.json-typed fields requestJsonMessage
 * and fileColudRec.
 */
@Entity(tableName = "chatting")
data class ChatMessageDTOItem(
    @PrimaryKey(autoGenerate = true)
    val id:Int? = null,
    val roomSrno: String?,
    val roomChatSrno: String?,
    val cntn:String?,
    val elementsRec:String?,
    val rgsrId:String?,
    val rgsrUseInttId:String?,
    val rgsrNm: String?,
    val rgsrCorpNm: String?,
    val rgsrDvsnNm: String?,
    val jbclNm:String?,
    val rgsnDttm: String?,
    val msgGb: String?,
    val objCntsNm: String?,
    val previewCntn: String?,
    val previewGb: String?,
    val previewImg: String?,
    val previewLink: String?,
    val previewTtl: String?,
    val previewType: String?,
    val previewVideo: String?,
    val prflPhtg: String?,
    val convtDttm: String?,
    val notReadCnt:String?,
    val selfReadYn:String?,
    val longYn:String?,
    val convtCntn:String?,
    val viewType: String?,
    val bombYn:String?,
    val bombTimer:String?,
    val emoticonPath: String?,
    val prflVisibility: Boolean?,
    val timeVisibility: Boolean?,
    val progressVisibility: Boolean?,
    val moreVisibility: String?,
    val sendLoadingVisibility: Boolean?,
    val failVisibility: Boolean?,
    val allVisibility: Boolean?,
    val chatPreviewCntn: String?,
    val chatPreviewGb: String?,
    val chatPreviewImg: String?,
    val chatPreviewLink: String?,
    val chatPreviewTtl: String?,
    val chatPreviewType: String?,
    val chatPreviewVideo: String?,
    val linkVisibility: Boolean?,
    val loadImg: String?,
    val isChatBotLoading: Boolean?,
    val vcSrno: String?,
    val jsonMessageCode: String?,
    val requestJsonMessage: JSONObject?,
    val requestJsonMessageApiKey: String?,
    val fileColudRec: JSONArray?,
    val fileRec: String?,
    val imgRec: String?,
    val progress: Int?,
    val searchHighlightBackground: Boolean?,
    val replyRec: String?,
    val replyImgCount: String?,
    val atchData: String?,
    val reservationId: String?,
    val videoOrg: String?,
    val hostKey: String?,
    val reactionRec: String?
)
