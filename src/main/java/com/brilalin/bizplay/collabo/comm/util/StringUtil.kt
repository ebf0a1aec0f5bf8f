/*
 * Supplies localized video-conference labels and builds styled text for search results. Search
 * text arrives with each matched term wrapped in "!#!" markers. setTextHighlightAndBold finds each
 * marked term, and applyHighlightSpans strips its markers and applies bold and optional colors.
 * removeSeparatorStr returns the same text without markers or styling. setDividerHighlighting and
 * the highlighting extension add color spans to other text without touching markers.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R

object StringUtil {
    /**
     * Marker written on both sides of a matched term. Its 3-character length is used in all the
     * offset arithmetic below.
     */
    private const val SEPARATOR = "!#!"

    // Property forms of the two labels for callers that read them as values.
    val textZoomConference: String
        /**
         * JvmName keeps this property getter from clashing on the JVM with the
         * getTextZoomConference function of the same signature.
         */
        @JvmName("textZoomConferenceValue") get() = getTextZoomConference()

    val textZoomConferenceWithPersonBracket: String
        @JvmName("textZoomConferenceWithPersonBracketValue") get() = getTextZoomConferenceWithPersonBracket()

    fun getTextZoomConference(): String {
        // Labels are looked up from the application context on every call rather than cached.
        return Collabo.context.getString(R.string.CHAT_A_127) // 화상회의
    }

    fun getTextZoomConferenceWithPerson(): String {
        return Collabo.context.getString(R.string.CHAT_A_142) // 1:1 화상회의
    }

    fun getTextZoomConferenceWithPersonBracket(): String {
        return Collabo.context.getString(R.string.CHAT_A_161) // [1:1 화상회의]
    }

    fun getTextZoomConferencePlay(): String {
        return Collabo.context.getString(R.string.CHAT_A_149) // 화상회의 하기
    }

    fun getTextZoomConferenceCannotCaseOfSecretMessage(): String {
        return Collabo.context.getString(R.string.CHAT_A_150) // 보안메세지 참가자 존재로 인해 참석 불가능
    }

    /**
     * 구분자로 감싸진 검색어를 찾아 구분자를 제거하고 볼드 및 색상을 적용함
     */
    fun setTextHighlightAndBold(
        spannable: SpannableStringBuilder,
        searchWord: String,
        @ColorInt textColor: Int? = null,
        @ColorInt backgroundColor: Int? = null
    ): Spannable {
        // The search phrase is split on single spaces. The appended " ..." adds "..." as one more
        // term, so a marked ellipsis is styled too.
        val words = "$searchWord ...".split(" ")
        words.forEach { word ->
            run {
                val literalWord = "$SEPARATOR$word$SEPARATOR"
                // Case-insensitive search, so the matched text has the same length as the term but
                // may differ in case.
                var start = spannable.indexOf(literalWord, 0, true)
                // A term with no marked occurrence is skipped and the loop moves to the next term.
                if (start == -1) {
                    return@forEach
                }
                while (start != -1) {
                    applyHighlightSpans(spannable, word, start, textColor, backgroundColor)
                    // After the markers are removed, the term occupies start until start plus its
                    // length, so the search resumes just past it. For example,
                    // "x!#!ab!#!y!#!ab!#!" styles "ab" at 1, then finds the next one at 3 in
                    // "xaby!#!ab!#!".
                    start = spannable.indexOf(literalWord, word.length + start, true)
                }
            }
        }

        return spannable
    }

    /**
     * 구분자로 감싸진 검색어를 찾아 구분자를 제거하고 볼드 및 색상을 적용함
     */
    fun setTextHighlightAndBold(
        word: String, searchWord: String,
        @ColorInt textColor: Int? = null,
        @ColorInt backgroundColor: Int? = null
    ): Spannable {
        // Copies the plain string into a new builder and runs the same loop. Inside the loop, the
        // lambda's word shadows this parameter.
        val spannable = SpannableStringBuilder(word)
        val words: List<String> = "$searchWord ...".split(" ")
        words.forEach { word ->
            run {
                val literalWord = "$SEPARATOR$word$SEPARATOR"
                var start = spannable.indexOf(literalWord, 0, true)
                if (start == -1) {
                    return@forEach
                }
                while (start != -1) {
                    applyHighlightSpans(spannable, word, start, textColor, backgroundColor)
                    start = spannable.indexOf(literalWord, word.length + start, true)
                }
            }
        }

        return spannable

    }

    /**
     * The leading marker is removed first, which shifts the trailing marker left to start plus the
     * word length. For example, "a!#!hi!#!b" with start 1 becomes "ahi!#!b", then "ahib", and bold
     * covers 1 to 3.
     */
    private fun applyHighlightSpans(
        spannable: SpannableStringBuilder,
        word: String,
        start: Int,
        @ColorInt textColor: Int? = null,
        @ColorInt backgroundColor: Int? = null
    ) {
        //구분자 이전 값
        spannable.replace(start, start + SEPARATOR.length, "")
        //구분자 이후 값
        spannable.replace(start + word.length, start + word.length + SEPARATOR.length, "")
        //볼드 적용
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        //배경색 설정
        if (backgroundColor != null) {
            // Each color is applied only when given. Exclusive spans do not grow when text is
            // inserted at their edges.
            spannable.setSpan(
                BackgroundColorSpan(backgroundColor),
                start,
                start + word.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        //글자색 설정
        if (textColor != null) {
            spannable.setSpan(ForegroundColorSpan(textColor), start, start + word.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Colors highlightWord's length from start. An empty word or a null color leaves the builder
     * unchanged. Any exception, such as an out-of-range offset, is swallowed, so a bad offset
     * silently adds nothing.
     */
    fun SpannableStringBuilder.highlighting(
        highlightWord: String,
        start: Int,
        @ColorInt textColor: Int? = null,
    ) {
        try {
            if (highlightWord.isEmpty()) {
                return
            }

            //글자색 설정
            textColor?.let {
                setSpan(
                    ForegroundColorSpan(it),
                    start,
                    start + highlightWord.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (ignored: Throwable) {
            // 범위 오류 등은 무시
        }
    }

    //기존 색상 있던 부분 구분자로 색상 구분 하기
    fun setDividerHighlighting(
        highlightWord: String,
        @ColorInt textColor: Int? = null,
    ): SpannableString {
        // Offsets found in the plain string are valid for the spannable copy because the text is
        // identical.
        val highlightWordTemp = SpannableString(highlightWord)
        val divider = "  I  "
        val size = divider.length
        var index = highlightWord.indexOf(divider, 0)
        textColor?.let {
            while (index >= 0) {
                highlightWordTemp.setSpan(
                    ForegroundColorSpan(it),
                    index,
                    index + size,
                    // Specify the point of expansion
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Searching from past the divider means matches never overlap. With a null color,
                // the loop never runs and unstyled text is returned.
                index = highlightWord.indexOf(divider, index + size)
            }
        }

        return highlightWordTemp
    }

    fun removeSeparatorStr(word: String): String {
        // Gives the marked text as plain text, with markers dropped and no styling applied.
        return word.replace(SEPARATOR, "")
    }
}
