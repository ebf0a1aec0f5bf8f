package com.domain.entity.post

/**
 * The flag picks pin or unpin; colaboCommtSrno has no default and must be given.
 */
data class PinData(
    val isPined: Boolean, // true : pin등록, false : pin해제
    var colaboSrno: String = "",
    var colaboCommtSrno : String
)
