package com.brilalin.bizplay.collabo.content.searchlist

/**
 * 검색 탭에서 발생되는 event 들에 대한 interface
 */
sealed interface SearchTabClickEvent {

    /**
     * 전체 탭을 클릭했을때 발생되는 event
     */
    object ClickAll : SearchTabClickEvent

    /**
     * 참가자 탭을 클릭했을때 발생되는 event
     */
    object ClickParticipant : SearchTabClickEvent

    /**
     * 게시물 및 댓글 탭을 클릭했을때 발생되는 event
     */
    object ClickPostAndComment : SearchTabClickEvent

    /**
     * 프로젝트 탭을 클릭했을때 발생되는 event
     */
    object ClickProject : SearchTabClickEvent
}
