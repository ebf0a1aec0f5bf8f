/*
 * Translated post with title and body, plus keyed text entries in listRec, empty by default.
 */
package com.domain.entity.post

data class TranslatedPostData(
    val colaboSrno: String,
    val colaboCommtSrno: String,
    val title: String,
    val context: String,
    val listRec: List<ListRec> = emptyList()
){
    /**
     * One keyed piece of translated text.
     */
    data class ListRec(
        val key: String,
        val context: String
    )
}
