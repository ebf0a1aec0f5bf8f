package com.brilalin.bizplay.collabo

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.ValueCallback
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import com.brilalin.bizplay.collabo.comm.callback.Request
import com.brilalin.sws.comm.debug.PrintLog
import com.google.gson.Gson
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The WebView of the web editor and the web screens inside scrolling layouts. While a finger is on
 * it, the parents may not take the gesture, so the page scrolls itself; [setIsTouchEnable] can
 * switch touches off (a dimmed editor). [runBridge] sends an event with its data to the page.
 */
@AndroidEntryPoint
class ScrollableWebView : Hilt_ScrollableWebView {

    /**
     * Filled by Hilt through the generated base class Hilt_ScrollableWebView.
     */
    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase

    private var isTouchEnable = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var contentInsertListener: ((Uri) -> Unit)? = null

    fun setIsTouchEnable(enable: Boolean) {
        isTouchEnable = enable
    }

    fun getIsTouchEnable(): Boolean = isTouchEnable

    /** Images and GIFs the keyboard inserts into the page are handed to [listener] as content Uris. */
    fun setContentInsertListener(listener: (Uri) -> Unit) {
        contentInsertListener = listener
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // Without a base connection there is nothing to wrap, so no content insertion is offered.
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        // Without a listener the keyboard is never told that images may be inserted.
        val listener = contentInsertListener ?: return connection
        // These are the MIME types the keyboard may commit. They must be on outAttrs before the
        // wrapper is built from it.
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*", "image/gif"))
        return InputConnectionCompat.createWrapper(connection, outAttrs) { info, flags, _ ->
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    info.requestPermission()
                } catch (e: Exception) {
                    return@createWrapper false
                }
            }
            listener(info.contentUri)
            true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false consumes nothing, so the gesture falls through to the parents.
        if (!isTouchEnable) return false
        when (event.actionMasked) {
            // Keeps scrolling parents from taking the gesture while the finger is on the page.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(true)
            // Gives the gesture back to the parents once the finger lifts or the gesture is
            // cancelled.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }

    /** Sends {EVENT, DEVICE: "AOS", DATA} as JSON to the page's bridge function. */
    fun runBridge(event: String, data: Any?) {
        val json = gson.toJson(Request(event = event, data = data))
        // The JSON is encoded again so it reaches the page as one quoted string literal. Example:
        // {"EVENT":"x"} becomes "{\"EVENT\":\"x\"}".
        val script = "javascript:$JS_RECEIVER(${gson.toJson(json)})"
        @Suppress("UNCHECKED_CAST")
        val callback = ScrollableWebViewCallback() as ValueCallback<String>
        // post() moves the call onto the UI thread, where evaluateJavascript has to run, so
        // runBridge can be called from any thread.
        post { evaluateJavascript(script, callback) }
    }

    /** Loads the page, clearing the cache first when a new editor version asked for it. */
    fun loadUrlWithCheckingClearCache(url: String, headers: Map<String, String> = emptyMap()) {
        // The flag is reset after one clear, so only the first load after it was set clears the
        // cache.
        if (BizPref.Config.getIsEditorCacheClear(context)) {
            clearCache(true)
            BizPref.Config.putIsEditorCacheClear(context, false)
        }
        loadUrl(url, headers)
    }

    companion object {
        private const val JS_RECEIVER = "receiveAndroidBridge"
        private val gson = Gson()

        /** Result of a bridge script (ScrollableWebViewCallback). */
        @JvmStatic
        fun onValueReceived(value: String?) {
            PrintLog.printSingleLog("LMH", "runBridge result >> $value")
        }
    }
}
