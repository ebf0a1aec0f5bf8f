package com.brilalin.bizplay.collabo.content.searchlist

/**
 * 아이템 구분을 구분하는 sealed class
 */
sealed class SearchItemGubunState(val gubun: String) {

    /**
     * 참가자 화면
     */
    object Participant : SearchItemGubunState("S")

    /**
     * 게시물 화면
     */
    object PostAndComment : SearchItemGubunState("P")

    /**
     * 프로젝트 화면
     */
    object Project : SearchItemGubunState("M")
}
