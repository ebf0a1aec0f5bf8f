/*
 * Holds one receiver's display fields as strings, each defaulting to empty so callers may pass
 * only some.
 */
package com.brilalin.bizplay.collabo.adapter.item

data class ContentEmtListItem(
    val rcvrUserNm: String = "",
    val rcvrUserId: String = "",
    val rcvrCorpNm: String = "",
    val rcvrDvsnNm: String = "",
    val jbclNm: String = "",
    val rsptNm: String = "",
    val emtCd: String = "",
    val prflPhtg: String = "",
    val remarkYn: String = ""
)
