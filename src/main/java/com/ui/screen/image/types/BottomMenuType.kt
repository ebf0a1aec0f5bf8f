package com.ui.screen.image.types

/**
 * 아래 메뉴 타입
 */
enum class BottomMenuType {
    /**
     * 편집 탭
     */
    SELECT_EDITOR,

    /**
     * 이모티콘 탭
     */
    SELECT_EMOTICON,

    /**
     * 브러쉬 탭
     */
    SELECT_BRUSH
}
