/*
 * Immutable value holding a title, a count kept as text, five code strings and a list of items.
 */
package com.domain.entity.emt

import com.brilalin.bizplay.collabo.adapter.item.ContentEmtListItem

/**
 * Every property has a default, so Emoticon() yields blank strings and an empty list.
 */
data class Emoticon(
    val ttl: String = "",
    val emtCnt: String = "",
    val emtCd1: String = "",
    val emtCd2: String = "",
    val emtCd3: String = "",
    val emtCd4: String = "",
    val emtCd5: String = "",
    val emtRec: List<ContentEmtListItem> = listOf()
)
