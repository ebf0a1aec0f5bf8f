package com.brilalin.bizplay.collabo.content.searchlist

/**
 * 조회 상태를 구분하는 sealed class
 */
sealed class SearchGubunState(val gubun: String) {
    /**
     * 전체보기 화면
     */
    object All : SearchGubunState("")

    /**
     * 참가자 화면
     */
    object Participant : SearchGubunState("S")

    /**
     * 게시물 화면
     */
    object Post : SearchGubunState("P")

    /**
     * 프로젝트 화면
     */
    object Project : SearchGubunState("M")
}
