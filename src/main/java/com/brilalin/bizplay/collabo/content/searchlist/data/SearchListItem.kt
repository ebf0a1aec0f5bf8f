/*
 * Holds search results as Gson-mapped immutable data. Each SearchListItem row carries a
 * SearchItemGubunState, a check timestamp string, serial numbers, two nested lists (project
 * entries and post-and-comment entries) and a showDivider flag. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor that Gson can use. JSON keys that are
 * absent then stay at empty strings, empty lists, false or Project. PostAndCommentItem adds one
 * check that marks an entry as a comment by its tmplType.
 */
package com.brilalin.bizplay.collabo.content.searchlist.data

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.searchlist.SearchItemGubunState

/**
 * A bare row is in the Project state with both nested lists empty. Nothing here ties gubun to
 * which list is filled, so both lists may be set, or both empty, at the same time.
 */
data class SearchListItem(
    @SerializedName("gubun")
    val gubun: SearchItemGubunState = SearchItemGubunState.Project,
    @SerializedName("checkDttm")
    val checkDttm: String = "",
    @SerializedName("colaboCommtSrno")
    val colaboCommtSrno: String = "",
    @SerializedName("colaboRemarkSrno")
    val colaboRemarkSrno: String = "",
    @SerializedName("projectList")
    val projectList: List<ProjectItem> = listOf(),
    @SerializedName("postAndCommentList")
    val postAndCommentList: List<PostAndCommentItem> = listOf(),
    @SerializedName("showDivider")
    val showDivider: Boolean = false
) {
    /**
     * Every field is a String, the Yn-suffixed ones included, so callers compare text rather than
     * booleans.
     */
    data class ProjectItem(
        @SerializedName("colaboSrno")
        val colaboSrno: String = "",
        @SerializedName("bgColorCd")
        val bgColorCd: String = "",
        @SerializedName("cntsCatgSrno")
        val cntsCatgSrno: String = "",
        @SerializedName("ttl")
        val ttl: String = "",
        @SerializedName("useInttId")
        val useInttId: String = "",
        @SerializedName("colaboCntn")
        val colaboCntn: String = "",
        @SerializedName("imptYn")
        val imptYn: String = "",
        @SerializedName("jnngAthzYn")
        val jnngAthzYn: String = "",
        @SerializedName("cmnmYn")
        val cmnmYn: String = "",
        @SerializedName("officialYn")
        val officialYn: String = "",
        @SerializedName("openYn")
        val openYn: String = "",
        @SerializedName("rgsrId")
        val rgsrId: String = "",
        @SerializedName("rgsrNm")
        val rgsrNm: String = "",
        @SerializedName("status")
        val status: String = ""
    )

    /**
     * Its colaboCommtSrno and colaboRemarkSrno share names with fields on the outer row, but Gson
     * fills each level only from its own JSON object.
     */
    data class PostAndCommentItem(
        @SerializedName("colaboSrno")
        val colaboSrno: String = "",
        @SerializedName("colaboCommtSrno")
        val colaboCommtSrno: String = "",
        @SerializedName("colaboRemarkSrno")
        val colaboRemarkSrno: String = "",
        @SerializedName("replySrno")
        val replySrno: String = "",
        @SerializedName("ttl")
        val ttl: String = "",
        @SerializedName("commtTtl")
        val commtTtl: String = "",
        @SerializedName("cntn")
        val cntn: String = "",
        @SerializedName("rgsnDttm")
        val rgsnDttm: String = "",
        @SerializedName("rgsrNm")
        val rgsrNm: String = "",
        @SerializedName("tmplType")
        val tmplType: String = "",
        @SerializedName("upTaskNm")
        val upTaskNm: String = "",
        @SerializedName("rgsrId")
        val rgsrId: String = "",
        @SerializedName("expryYn")
        val expryYn: String = ""
    ) {
        // Compares tmplType as text: "-1" gives true. Any other value gives false, including the
        // empty default left when the key is missing.
        fun isComment(): Boolean {
            return tmplType == "-1"
        }
    }
}
