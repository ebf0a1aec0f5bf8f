/*
 * Holds one note's detail fields as eleven plain strings, with an instance that has every field
 * empty; Serializable lets java.io serialization write it.
 */
package com.ui.screen.note.model

import java.io.Serializable

data class NoteDetailSimpleItem(
    val messageSrno: String,
    val userId: String,
    val userNm: String,
    val prflPhtg: String,
    val cmnm: String,
    val dvsnNm: String,
    val jbclNm: String,
    val dttm: String,
    val ttl: String,
    val stts: String,
    val readCnt: String
) : Serializable {

    companion object {
        /**
         * Built once with the companion and shared, so any copy() derives a new item and leaves it
         * unchanged.
         */
        val ofEmpty = NoteDetailSimpleItem(
            messageSrno = "",
            userId = "",
            userNm = "",
            prflPhtg = "",
            cmnm = "",
            dvsnNm = "",
            jbclNm = "",
            dttm = "",
            ttl = "",
            stts = "",
            readCnt = ""
        )
    }
}
