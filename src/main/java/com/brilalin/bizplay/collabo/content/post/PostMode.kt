/*
 * Lists post modes and decides, per mode, whether mentions and hashtags are shown and whether they
 * can be entered. Each Enable check is the negation of its Disable check.
 */
package com.brilalin.bizplay.collabo.content.post

enum class PostMode {
    POST, MODIFY, COPY, SHARE, EDITOR_FROM_CALENDAR;

    companion object {
        /**
         * COPY, SHARE and EDITOR_FROM_CALENDAR return true; POST and MODIFY return false.
         */
        fun isDisableMention(postMode: PostMode): Boolean {
            return postMode == COPY || postMode == SHARE || postMode == EDITOR_FROM_CALENDAR
        }

        fun isEnableMention(postMode: PostMode): Boolean {
            return !isDisableMention(postMode)
        }

        fun isDisableHashTag(postMode: PostMode): Boolean {
            return postMode == COPY || postMode == SHARE || postMode == EDITOR_FROM_CALENDAR
        }

        fun isEnableHashTag(postMode: PostMode): Boolean {
            return !isDisableHashTag(postMode)
        }

        fun isDisableInputMention(postMode: PostMode): Boolean {
            return postMode == COPY || postMode == SHARE || postMode == EDITOR_FROM_CALENDAR
        }

        fun isEnableInputMention(postMode: PostMode): Boolean {
            return !isDisableInputMention(postMode)
        }

        /**
         * Only EDITOR_FROM_CALENDAR blocks hashtag input, so COPY and SHARE still accept it even
         * though isDisableHashTag is true for them.
         */
        fun isDisableInputHashTag(postMode: PostMode): Boolean {
            return postMode == EDITOR_FROM_CALENDAR
        }

        fun isEnableInputHashTag(postMode: PostMode): Boolean {
            return !isDisableInputHashTag(postMode)
        }
    }
}
