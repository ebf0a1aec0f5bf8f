package com.brilalin.bizplay.collabo.content.post.types

/**
 * 리마크 필터 종류.
 */
enum class RemarkFilterType (val data: String?) {

    /**
     * 전체 피드
     */
    ALL(null),

    /**
     * 리마크만
     */
    ONLY_REMARK("REMARK"),

}
