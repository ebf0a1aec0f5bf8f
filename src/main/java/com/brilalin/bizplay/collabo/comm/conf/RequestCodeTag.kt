package com.brilalin.bizplay.collabo.comm.conf

/**
 * Request codes and result keys are shared by callers and receivers, so every value must stay
 * unique within its group; request codes are grouped by thousands per feature area.
 */
object RequestCodeTag {
    //==================================================
    // 채팅방 초대 ( 채팅방 이미 생성됨 )
    //==================================================
    const val REQUEST_CHATTING_INVITE = 2000

    //==================================================
    // 채팅방 들어가기  ( 채팅방 이미 생성됨 )
    //==================================================
    const val REQUEST_CHATTING_ROOM_ENTER = 2001

    //==================================================
    // 채팅 상세 화면 > 채팅방 초대 설정
    //==================================================
    // 채팅방 사용자 초대
    const val REQUEST_CHATTING_ROOM_INVITE_USER_LIST = 3001

    //==================================================
    // 채팅 통합 검색
    //==================================================
    const val REQUEST_CHATTING_SEARCH_BACK_ACTIVITY = 4000

    //==================================================
    // 메인
    //==================================================
    const val REQUEST_MAIN_CREATE_CATEGORY = 1000
    /**
     * Request codes for screens opened from the main screen follow on from
     * REQUEST_MAIN_CREATE_CATEGORY at 1000.
     */
    const val REQUEST_MAIN_CREATE_PROJECT = 1001
    const val REQUEST_MAIN_CREATE_AGREEMENT = 1002

    //==================================================
    // 카테고리 액티비티 끝냄
    //==================================================
    const val KEY_CATEGORY_BACK_PRESS = "KEY_CATEGORY_BACK_PRESS"

    //==================================================
    // 카테고리 아이디 넘김
    //==================================================
    const val KEY_CLICK_CATEGORY = "KEY_CLICK_CATEGORY"

    //==================================================
    // 프로젝트 설정
    //==================================================
    const val KEY_PROJECT_FILE = "KEY_PROJECT_FILE"

    //==================================================
    // 결재
    //==================================================
    // 상품 선택
    const val KEY_SELECT_PRODUCT = "KEY_SELECT_PRODUCT"
    /**
     * Most keys repeat their constant name as the value; this one and the two that follow do not,
     * so senders and receivers must use the constants rather than literal strings.
     */
    const val KEY_SEARCH_PRODUCT_RESULT = "KEY_SEARCH_PRODUCT_RESULT"
    /**
     * Its value lacks the KEY_ prefix, so searching for the constant name as a string will not
     * find it.
     */
    const val KEY_SEARCH_PLACE_RESULT = "SEARCH_PLACE"

    //==================================================
    // 채팅방
    //==================================================
    // 채팅방 생성 완료 확인
    const val KEY_CHATTING_LIST_INVITE = "KEY_CHATTING_LIST_INVITE"

    // 채팅방 제거
    const val KEY_REMOVE_CHATTING_FRAGMENT = "KEY_REMOVE_CHATTING_FRAGMENT"

    //==================================================
    // 갤러리
    //==================================================
    // 이미지 선택
    const val KEY_SELECT_GALLERY_IMAGE = "SELECT_GALLERY_IMAGE"

    //==================================================
    // 채팅방 생성
    //==================================================
    // 채팅방 생성 완료 확인
    const val KEY_CHATTING_INVITE = "KEY_CHATTING_INVITE"

    //==================================================
    // 채팅 통합 검색
    //==================================================
    // 사용자 검색 선택
    const val KEY_CHAT_SEARCH_DONE = "KEY_CHAT_SEARCH_DONE"
}
