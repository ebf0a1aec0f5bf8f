/*
 * Turns pin records from the project info response into Pin values with no null fields, and maps
 * each record's template type code to a string resource id. The mapping in getTmplNameResId is
 * also public, so other code can look up a label from a type code alone.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo

data class Pin(
    val cntn : String,
    val colaboCommtSrno : String,
    val colaboRemarkSrno : String,
    val colaboSrno : String,
    val colaboTtl : String,
    val allDayYn : String,
    val commtTtl : String,
    val readYn : String,
    val remarkCnt : String,
    val rgsnDttm : String,
    val rgsrNm : String,
    val schdSttgDttm : String,
    val taskStts : String,
    val tmplType : String,
    var todoDonePercent : String,
    val voteEndYn : String,
    val tmplNameResId : Int
) {
    companion object {
        /**
         * The output has one Pin per record, in the same order; an empty list gives an empty list.
         */
        fun of (response : List<ResponseActProjectInfo.ResponseActProjectInfoData.PinRecord>) : List<Pin> {
            return response.map {
                // Null fields become "", except tmplType, which defaults to "1"; the same default
                // feeds getTmplNameResId, so a null tmplType gets PRJDETAIL_A_134.
                Pin(
                    it.cntn ?: "",
                    it.colaboCommtSrno ?: "",
                    it.colaboRemarkSrno ?: "",
                    it.colaboSrno ?: "",
                    it.colaboTtl ?: "",
                    it.allDayYn ?: "",
                    it.commtTtl ?: "",
                    it.readYn ?: "",
                    it.remarkCnt ?: "",
                    it.rgsnDttm ?: "",
                    it.rgsrNm ?: "",
                    it.schdSttgDttm ?: "",
                    it.taskStts ?: "",
                    it.tmplType ?: "1",
                    it.todoDonePercent ?: "",
                    it.voteEndYn ?: "",
                    getTmplNameResId(it.tmplType?:"1")
                )
            }
        }

        fun getTmplNameResId(tmplType : String) : Int {
            // For example, "92" gives PRJDETAIL_A_136, and an unlisted code such as "5" falls to
            // PRJDETAIL_A_134, the same as "1".
            return when(tmplType){
                "1", "91" -> R.string.PRJDETAIL_A_134
                "3", "93" -> R.string.PRJDETAIL_A_138
                "6" -> R.string.VOTE_006
                "4", "92" -> R.string.PRJDETAIL_A_136
                "2" -> R.string.PRJDETAIL_A_137
                else -> R.string.PRJDETAIL_A_134
            }
        }
    }
}
