/*
 * Search template kinds, each holding a code string (tmplType), a label string resource and an
 * icon drawable. All uses -1 for its icon in place of a drawable, and RemarkAndReply uses -1 as
 * its code.
 */
package com.ui.screen.search.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import core.conf.R
import kotlinx.serialization.Serializable

/**
 * 검색 템플릿 타입
 */
@Serializable
enum class TemplateType(val tmplType: String, @StringRes val displayStrResId: Int, @DrawableRes val displayIconResId: Int) {
    /**
     * 전체
     */
    All("0", R.string.NEW_SEARCH_A_001, -1),

    /**
     * 소식
     */
    Post("1",R.string.HOME_A_136, R.drawable.ic_030),

    /**
     * 할일
     */
    Todo("2",R.string.HOME_A_137, R.drawable.ic_033),

    /**
     * 일정
     */
    Schedule("3",R.string.HOME_A_138, R.drawable.ic_063),

    /**
     * 업무
     */
    Task("4",R.string.HOME_A_139, R.drawable.ic_019),

    /**
     * 투표
     */
    Vote("5",R.string.HOME_A_140, R.drawable.ic_077),

    /**
     * 참조 및 댓글
     */
    RemarkAndReply("-1",R.string.HOME_A_141, R.drawable.ic_014);
    companion object {
        /**
         * Maps a code string back to an entry. Besides the tmplType codes, 91, 92 and 93 map to
         * Post, Task and Schedule. Both -1 and any unknown code give null, so RemarkAndReply is
         * never returned.
         */
        fun getTemplateType(templateTypeStr: String): TemplateType? = when(templateTypeStr) {
            "0" -> All
            "1" -> Post

            "91" -> Post
            "92" -> Task
            "93" -> Schedule

            "2" -> Todo
            "3" -> Schedule
            "4" -> Task
            "5" -> Vote
            else -> null
        }
    }
}
