/*
 * Holds a list of PostViewItem rows and a nextYn string, with every row field stored as a string.
 */
package com.brilalin.bizplay.collabo.gatherview.domain

import java.util.ArrayList

data class PostListItem(
    var nextYn: String?,
    var postViewItemList: ArrayList<PostViewItem>,

) {

	data class PostViewItem(
        var colaboSrno: String,
        var colaboCommtSrno: String,
        var colaboRemarkSrno: String,
        var tmplType: String,
        var rgsrNm: String,
        var rgsnDttm: String,
        var colaboTtl: String,
        var commtTtl: String,
        var cntn: String,
        var sysCode: String,
        var remarkCnt: String,
        var readYn: String,
        var todoDonePercent: String,
        var schdSttgDttm: String,
        var taskStts: String,
        var replySrno: String,
	) {
		/**
		 * These are plain substring checks on sysCode, so they can overlap. For example, sysCode
		 * "S20" passes only the first check, while a code holding both "S13" and "S14" passes the
		 * last two.
		 */
		fun isContainImageAndFile() = sysCode.contains("S20")
		fun isContainOnlyFile() = sysCode.contains("S14")
		fun isContainOnlyImage() = sysCode.contains("S13")
	}

}
