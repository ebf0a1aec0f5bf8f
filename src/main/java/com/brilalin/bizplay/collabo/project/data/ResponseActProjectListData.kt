package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

/**
 * Counts and flags arrive as strings, so parse cnt before doing arithmetic and compare nextYn as
 * text.
 */
data class ResponseActProjectListData(
    @SerializedName("CNT")
    val cnt: String,                    // 전체 프로젝트 수

    @SerializedName("COMMON_HEAD")
    val commonHead: COMMONHEAD,

    @SerializedName("NEXT_YN")
    val nextYn: String,                 // 다음 데이터 유무

    @SerializedName("PROJECT_RECORD")
    val projectRecord: List<ProjectRecord>  // 프로젝트 기본 정보[PRJ_CNT]
)
