package com.ui.screen.note.types

/**
 * A new constant needs its own label branch in the exhaustive when of getMenuItems.
 */
enum class NoteType {
    RECEIVED /* 받은쪽지 */,
    SENT /* 보낸쪽지 */,
    TEMPORARY /* 임시보관함 */,
    BOOKMARK /* 북마크 */,
    READ_ARAM /* 읽음 알림 */
}
