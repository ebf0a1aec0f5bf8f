package com.data.remote.dto.search

import com.domain.entity.search.UserRec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//프로젝트 사용자 검색 API 응답 값
@Serializable
data class ResponseActUsersInProjectR001(
    @SerialName("USER_REC") val userRec: List<UserRec> = listOf(),
    @SerialName("NEXT_YN") val nextYn: String = ""
)
