package com.data.remote.dto.emt

import com.domain.entity.emt.Emoticon
import com.brilalin.bizplay.collabo.adapter.item.ContentEmtListItem
import com.brilalin.sws.comm.util.toIntOrZero

/**
 * The isRemark flag is passed on as the string "Y" or "N", not as a Boolean.
 */
fun ResponseColabo2EmtR001.EmtR001Rec.toContentEmtListItem(isRemark: Boolean): ContentEmtListItem {
    return ContentEmtListItem(
        userNm = rcvrUserNm,
        userId = rcvrUserId,
        corpNm = rcvrCorpNm,
        deptNm = rcvrDvsnNm,
        jbclNm = jbclNm,
        rsptNm = rsptNm,
        emtCd = emtCd,
        profilePhotoUrl = prflPhtg,
        isRemark = if (isRemark) "Y" else "N"
    )
}

/**
 * The one isRemark value is applied to every record in emtRec.
 */
fun ResponseColabo2EmtR001.toEmoticon(isRemark: Boolean): Emoticon {
    return Emoticon(
        ttl = ttl,
        emtCnt = emtCnt.toIntOrZero().toString(),
        emtCd1 = emtCd1,
        emtCd2 = emtCd2,
        emtCd3 = emtCd3,
        emtCd4 = emtCd4,
        emtCd5 = emtCd5,
        emtRec = emtRec.map { it.toContentEmtListItem(isRemark) },
    )
}
