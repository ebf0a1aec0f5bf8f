package com.brilalin.bizplay.collabo.content.post.data

import com.brilalin.sws.comm.util.toIntOrZero
import com.data.remote.dto.emt.ResponseColabo2EmtR001
import com.data.remote.dto.emt.toContentEmtListItem
import com.domain.entity.emt.Emoticon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emotions left on a reply: the count, the first five emotion codes and who left which (the same
 * record form as the post/remark emotion list).
 */
@Serializable
data class ResponseActFetchEmotion(
    @SerialName("TTL") val ttl: String = "",
    @SerialName("EMT_CNT") val emtCnt: String = "",
    @SerialName("EMT_CD1") val emtCd1: String = "",
    @SerialName("EMT_CD2") val emtCd2: String = "",
    @SerialName("EMT_CD3") val emtCd3: String = "",
    @SerialName("EMT_CD4") val emtCd4: String = "",
    @SerialName("EMT_CD5") val emtCd5: String = "",
    @SerialName("EMT_REC") val emtRec: List<ResponseColabo2EmtR001.EmtR001Rec> = listOf()
)

/**
 * The one isRemark value is applied to every record in emtRec.
 */
fun ResponseActFetchEmotion.toEmoticon(isRemark: Boolean): Emoticon {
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
