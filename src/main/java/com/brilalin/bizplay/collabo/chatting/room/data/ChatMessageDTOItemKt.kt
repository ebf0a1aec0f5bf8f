/*
 * Converts an in-memory chat message into its storage DTO. Scalar fields are copied across
 * unchanged. Most list fields become Gson JSON strings, while the cloud file list becomes an
 * org.json JSONArray with uppercase keys. Missing lists are written as empty arrays, except the
 * cloud list, which stays null. Mapping also changes the source message's file entries.
 */
package com.brilalin.bizplay.collabo.chatting.room.data

import com.google.gson.Gson
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import core.model.ChatMessageReplyItem
import core.model.MentionDisplay
import org.json.JSONArray
import org.json.JSONObject

/**
 * Failures in the file, image and reaction lists give a null field instead of an error, but the
 * mention and reply lists are serialized outside any try, so a Gson error there reaches the
 * caller.
 */
fun ChatMessageItem.mapper(): ChatMessageDTOItem {
    // 파일 목록 직렬화: fileUri를 문자열로 옮긴 뒤 비움
    val jsonFileRec = try {
        // The entries are changed in place on the source message and keep the URI only as text.
        // Mapping the same message a second time sets fileUriString to null, because fileUri was
        // already cleared on the first pass.
        fileRec?.onEach { 
            it.fileUriString = it.fileUri?.toString() 
            it.fileUri = null
        }
        // A null list is stored as "[]", never as JSON null, unless serialization throws.
        Gson().toJson(fileRec ?: arrayListOf<ChatMessageFileItem>())
    } catch (_: Exception) { null }

    val jsonImgRec = try { Gson().toJson(imgRec ?: arrayListOf<ChatMessageImageItem>()) } catch (_: Exception) { null }
    val jsonReactionRec = try { Gson().toJson(reactionRec ?: arrayListOf<ReactionDisplay>()) } catch (_: Exception) { null }

    // 클라우드 파일 목록을 JSONArray로 변환
    val jsonFileWrapperRec = try {
        // A null cloud list gives null, not an empty array. Keys whose value is null are dropped,
        // since JSONObject.put removes a key on a null value.
        fileColudRec?.map { item ->
            JSONObject().apply {
                put("FILE_IDNT_ID", item.fileIdntId)
                put("FILE_NM", item.fileNm)
                put("FILE_SIZE", item.fileSize)
                put("ATCH_SRNO", item.atchSrno)
                put("IMG_PATH", item.imgPath)
                put("THUM_IMG_PATH", item.thumImgPath)
            }
        }?.let { JSONArray(it) }
    } catch (_: Exception) { null }

    // A null requestJsonMessage becomes a new empty JSONObject, so the DTO never gets null there.
    return ChatMessageDTOItem(
        roomSrno = roomSrno,
        roomChatSrno = roomChatSrno,
        cntn = cntn,
        elementsRec = Gson().toJson(elementsRec ?: arrayListOf<MentionDisplay>()),
        rgsrId = rgsrId,
        rgsrUseInttId = rgsrUseInttId,
        rgsrNm = rgsrNm,
        rgsrCorpNm = rgsrCorpNm,
        rgsrDvsnNm = rgsrDvsnNm,
        jbclNm = jbclNm,
        rgsnDttm = rgsnDttm,
        msgGb = msgGb,
        objCntsNm = objCntsNm,
        previewCntn = previewCntn,
        previewGb = previewGb,
        previewImg = previewImg,
        previewLink = previewLink,
        previewTtl = previewTtl,
        previewType = previewType,
        previewVideo = previewVideo,
        prflPhtg = prflPhtg,
        convtDttm = convtDttm,
        notReadCnt = notReadCnt,
        selfReadYn = selfReadYn,
        longYn = longYn,
        convtCntn = convtCntn,
        viewType = viewType,
        bombYn = bombYn,
        bombTimer = bombTimer,
        emoticonPath = emoticonPath,
        prflVisibility = prflVisibility,
        timeVisibility = timeVisibility,
        progressVisibility = progressVisibility,
        moreVisibility = moreVisibility,
        sendLoadingVisibility = sendLoadingVisibility,
        failVisibility = failVisibility,
        allVisibility = allVisibility,
        chatPreviewCntn = chatPreviewCntn,
        chatPreviewGb = chatPreviewGb,
        chatPreviewImg = chatPreviewImg,
        chatPreviewLink = chatPreviewLink,
        chatPreviewTtl = chatPreviewTtl,
        chatPreviewType = chatPreviewType,
        chatPreviewVideo = chatPreviewVideo,
        linkVisibility = linkVisibility,
        loadImg = loadImg,
        isChatBotLoading = isChatBotLoading,
        vcSrno = vcSrno,
        jsonMessageCode = jsonMessageCode,
        requestJsonMessage = requestJsonMessage ?: JSONObject(),
        requestJsonMessageApiKey = requestJsonMessageApiKey,
        fileColudRec = jsonFileWrapperRec,
        fileRec = jsonFileRec,
        imgRec = jsonImgRec,
        progress = progress,
        searchHighlightBackground = searchHighlightBackground,
        replyRec = Gson().toJson(replyRec ?: arrayListOf<ChatMessageReplyItem>()),
        replyImgCount = replyImgCount,
        atchData = atchData,
        reservationId = reservationId,
        videoOrg = videoOrg,
        hostKey = hostKey,
        reactionRec = jsonReactionRec
    )
}
