/*
 * Department row for selection lists; only the selected flag is mutable.
 */
package com.brilalin.bizplay.collabo.search.data

data class DvsnInfo(
    val code: String = "",
    val name: String = "", // 부서
    var isSelect: Boolean = false // 선택여부
)
