package com.domain.entity.post

/**
 * The flag picks register or release; the two serial numbers identify the target.
 */
data class BookmarkData(
    val isBookmark: Boolean, // true : 북마크등록 false : 북마크해제
    var colaboSrno: String = "",
    var colaboCommtSrno : String
)
