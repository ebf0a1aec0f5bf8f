/*
 * Translated comment text with its identifiers; the remark and reply identifiers default to empty.
 */
package com.domain.entity.post

data class TranslatedCommentData(
    val colaboSrno: String,
    val colaboCommtSrno: String,
    val colaboRemarkSrno : String = "",
    val colaboReplySrno :String = "",
    val context: String
)
