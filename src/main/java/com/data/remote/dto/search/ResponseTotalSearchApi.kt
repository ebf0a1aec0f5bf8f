package com.data.remote.dto.search

import com.domain.entity.search.ChattingFileRec
import com.domain.entity.search.ChattingRec
import com.domain.entity.search.ColaboRec
import com.domain.entity.search.CommtRec
import com.domain.entity.search.FileRec
import com.domain.entity.search.RemarkRec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first page of every search category at once; each *_NEXT_PAGE_YN is "Y" while that
 * category has more results.
 */
@Serializable
data class ResponseTotalSearchApi(
    @SerialName("COLABO_REC")
    val colaboRec: List<ColaboRec> = emptyList(),
    @SerialName("PROJECT_NEXT_PAGE_YN")
    val projectNextPageYn: String = "",
    @SerialName("COMMT_REC")
    val commtRec: List<CommtRec> = emptyList(),
    @SerialName("POST_NEXT_PAGE_YN")
    val postNextPageYn: String = "",
    @SerialName("REMARK_REC")
    val remarkRec: List<RemarkRec> = emptyList(),
    @SerialName("REMARK_NEXT_PAGE_YN")
    val remarkNextPageYn: String = "",
    @SerialName("CHATTING_REC")
    val chattingRec: List<ChattingRec> = emptyList(),
    @SerialName("CHAT_NEXT_PAGE_YN")
    val chatNextPageYn: String = "",
    @SerialName("CHATTING_FILE_REC")
    val chattingFileRec: List<ChattingFileRec> = emptyList(),
    @SerialName("CHAT_FILE_NEXT_PAGE_YN")
    val chatFileNextPageYn: String = "",
    @SerialName("PROJECT_FILE_REC")
    val projectFileRec: List<FileRec> = emptyList(),
    @SerialName("PROJECT_FILE_NEXT_PAGE_YN")
    val projectFileNextPageYn: String = "",
)
