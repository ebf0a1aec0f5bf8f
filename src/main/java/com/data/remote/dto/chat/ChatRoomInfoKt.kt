/*
 * Converts two response shapes into the same ChatRoomInfo model. The current response maps almost
 * field for field and copies its nested reaction emoji and e-commerce records into ChatRoomInfo's
 * own nested types. The legacy list record supplies only part of the fields, so fixed values fill
 * the rest.
 */
package com.data.remote.dto.chat

fun ResponseChatRoomInfo.mapper(): ChatRoomInfo {
    // Arguments are positional, so they must stay in the constructor's parameter order; the
    // leading empty string takes the first parameter.
    return ChatRoomInfo(
        "",
        roomGb,
        roomNm,
        roomNmYn,
        roomChatSrno,
        endRoomChatSrno,
        colaboSrno,
        innerCnt,
        outerCnt,
        managerCnt,
        sendienceCnt,
        rcvrRgsnDttm,
        chatUrl,
        pinYn,
        pushAlamYn,
        noticeSrno,
        chatBotRoomChatSrno,
        managerYn,
        roomKind,
        prevManagerYn,
        prevchatYn,
        managerFirstAccessYn,
        themeCode,
        themeLink,
        textColorGb,
        notReadCnt,
        readOverYn,
        useTranslation,
        reactionEmojiRec.map{
            // Each emoji record becomes a new EmojiCode, and an empty list gives an empty list.
            ChatRoomInfo.EmojiCode(
                emojiCode = it.emojiCode,
                emojiPath = it.emojiPath
            )
        },
        ecommerceLinkedDomain,
        ecommerceFuncRec.map{
            ChatRoomInfo.EcommerceFuncRec(
                productTagYn = it.productTagYn,
                salesReportYn = it.salesReportYn
            )
        }
    )
}

fun ResponseChatRoomInfoLegacy.ListRec.mapper(): ChatRoomInfo {
    // Fields missing from the legacy record get fixed values: counts "0", previous flags "N",
    // other strings empty, and empty lists.
    return ChatRoomInfo(
        roomSrno = roomSrno,
        roomGb = roomGb,
        roomNm = roomName,
        roomNmYn = "",
        roomChatSrno = roomChatSrno,
        endRoomChatSrno = endRoomChatSrno,
        colaboSrno = colaboSrno,
        innerCnt = "0",
        outerCnt = "0",
        managerCnt = managerCnt,
        sendienceCnt = sendienceCount,
        rcvrRgsnDttm = "",
        chatUrl = "",
        pinYn = pinYn,
        pushAlamYn = pushAlarmYn,
        noticeSrno = "",
        chatBotRoomChatSrno = "",
        managerYn = managerYn,
        roomKind = roomKind,
        prevManagerYn = "N",
        prevchatYn = "N",
        managerFirstAccessYn = "",
        themeCode = themeColor,
        themeLink = themeLink,
        textColorGb = textColorGb,
        notReadCnt = "",
        readOverYn = "",
        useTranslation = "",
        reactionEmojiRec = emptyList(),
        ecommerceLinkedDomain = "",
        ecommerceFuncRec = emptyList()
    )
}
