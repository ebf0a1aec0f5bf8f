/*
 * Watches an EditText for URLs and starts a link preview fetch after typing pauses. While
 * dropLinkPreview has no children, afterTextChanged scans the whole text. It skips matches that
 * hit the post-type exclusion regex and keeps the last remaining URL. Every scan cancels any
 * pending task; when a URL was found, a new task is scheduled 1000 ms later. That task runs
 * GetLinkPreviewDataFromWebServer with the URL and the callback.
 */
package com.brilalin.bizplay.collabo.comm.ui.linkpreview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout

import com.custom.library.ui.SwipeBack.SizeLogger
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.sws.comm.debug.PrintLog

import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

class URLTextWatcher : TextWatcher {
    private var context: Context
    private var editor: EditText
    /**
     * Holds the latest scheduled fetch so the next qualifying edit can cancel it.
     */
    var inputDelayTask: TimerTask? = null
    private var dropLinkPreview: LinearLayout
    private var callback: LinkPreviewCallback

    constructor(context: Context, editor: EditText, dropLinkPreview: LinearLayout, callback: LinkPreviewCallback) {
        this.context = context
        this.editor = editor
        this.dropLinkPreview = dropLinkPreview
        this.callback = callback
    }

    private val urlRegex = "((?:(https?:\\/\\/)|(www\\.))(\\.?[\\w\\d\\-]+)+(\\.[\\w\\d\\-]{2,}(:\\d+)?(\\/|\\b(?=\\s)|\\b(?!.)))(\\/?[\\w\\d\uAC00-\uD787\\-@:%._+~#=]+)*)(\\/?\\?[\\S]+=[\\S]+(\\&?[\\S]+=[\\S]+))?"

    private val urlPattern by lazy { Pattern.compile(urlRegex) }

    /**
     * Built lazily on first use from the pattern supplied by ServiceUtil for this context.
     */
    private val excludePattern by lazy { Pattern.compile(ServiceUtil.getPostTypeRegex(context)) }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        SizeLogger.log("URLTextWatcher // dropLinkPreview.getChildCount() >> ", dropLinkPreview.childCount, "sds")

        // Scans only while no preview is attached, so an existing preview is never replaced by
        // typing.
        if (dropLinkPreview.childCount <= 0) {

            // With the cursor at position 0 or 1 it returns at once, leaving any pending task
            // scheduled.
            if (editor.selectionEnd - 1 <= 0) { return }

            val urlMatcher = urlPattern.matcher(s.toString())
            var linkText: String? = null
            try {
                while (urlMatcher.find()) {
                    val urlLink = urlMatcher.group()
                    if (excludePattern.matcher(urlLink).find()) {
                        PrintLog.printSingleLog("sds", "urlMatcher.find() continue")
                        continue
                    }

                    linkText = urlMatcher.group()
                }

                // Cancelling happens even when no URL is found now, so deleting the URL during the
                // pause also drops the fetch.
                if (inputDelayTask != null) {
                    inputDelayTask!!.cancel()
                }

                if (linkText != null) {
                    val url: String = linkText
                    // Fetch the preview after a short pause in typing
                    inputDelayTask = object : TimerTask() {
                        override fun run() {
                            val getLinkPreviewTask = GetLinkPreviewDataFromWebServer(context, callback)
                            getLinkPreviewTask.execute(url)
                        }
                    }
                    // Each fetch gets a new Timer, so run() executes on that Timer's background
                    // thread rather than the UI thread.
                    val timer = Timer()
                    timer.schedule(inputDelayTask, 1000)
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

}
