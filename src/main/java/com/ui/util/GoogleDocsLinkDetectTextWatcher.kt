/*
 * Detects a pasted Google Docs link: beforeTextChanged records how many characters are being
 * replaced, and onTextChanged checks that the edit grows the text by at least two characters. It
 * then cuts out the inserted span and asks a validator for a drive ID, passing any match to the
 * subclass callback. Detection runs only when both the subclass switch and the runtime flag allow
 * it.
 */
package com.ui.util

import android.text.TextWatcher
import com.brilalin.sws.comm.debug.PrintLog
import core.domain.utils.validators.GoogleDocsStringValidator

abstract class GoogleDocsLinkDetectTextWatcher: TextWatcher {

    private val validator: GoogleDocsStringValidator by lazy { newValidator() }
    private var linkDetectable = true
    private var beforeTextLength = -1

    /**
     * 구글 독스 링크 디텍트 기능을 사용할 것인지 여부를 리턴해주세요.
     */
    abstract fun isGoogleDocsLinkDetectEnable(): Boolean

    /**
     * 링크 디텍트 가능여부를 변경하고자 할 때 호출해주세요.
     */
    fun setIsGoogleDocsLinkDetectable(enable: Boolean) {
        linkDetectable = enable
    }

    /**
     * 구글 독스 URL 을 디텍트했을 때 콜백을 받습니다.
     * @param driveId 구글 독스 드라이브 ID
     * @param url 입력값으로 들어온 구글 독스 URL
     */
    abstract fun onDetectGoogleDocsLink(driveId: String, url: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextLength = count
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Skips single keystrokes (before 0, count 1) and deletions. It lets through
        // multi-character insertions, and replacements that add characters.
        if (isGoogleDocsLinkDetectEnable() &&
            linkDetectable &&
            ((before == 0 && count > 1)
                    || (before in 1 until count))
        ) {
            val beforeTextLength = beforeTextLength

            PrintLog.printErrorLog(
                "LMH",
                "before : $before" +
                        "\ncount : $count" +
                        "\nstart : $start" +
                        "\nbeforeTextLength : $beforeTextLength" +
                        "\n(count - beforeTextLength) : ${count - beforeTextLength}"
            )

            // This is the gain over the count recorded in beforeTextChanged: replacing 5
            // characters with 40 gives 35 and passes, while replacing 5 with 6 does not.
            if (count - beforeTextLength > 1) {
                val charSequence = s ?: ""
                // The inserted text spans [start, start+count). An out-of-range index gives an
                // empty string instead of throwing.
                val result = runCatching {
                    charSequence
                        .toString()
                        .substring(start, count + start)
                }.getOrElse { "" }

                PrintLog.printErrorLog(
                    "LMH",
                    "result : $result" +
                            "\nfull test : $charSequence"
                )

                validator.findGoogleDocsDriveIdIfValidate(result)?.run {
                    onDetectGoogleDocsLink(this, result)
                }
            }
        }
    }

    companion object {
        /** Makes the validator the watcher uses. */
        @JvmStatic
        fun newValidator(): GoogleDocsStringValidator = GoogleDocsStringValidator()
    }
}
