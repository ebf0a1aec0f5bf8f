/*
 * Lets WebView pages load local files through URLs that contain the ANDROID_LOCAL_CONTENTS/
 * marker: the text after the marker is URL-decoded into a path and streamed back, while other
 * requests get the default handling.
 */
package com.brilalin.bizplay.collabo.content.post

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import com.brilalin.sws.comm.debug.PrintLog
import java.io.File
import java.io.FileInputStream
import java.net.URLDecoder
import kotlin.text.Charsets

open class ContentsProvideWebViewClient : WebViewClientCompat() {

    // Requests carrying the local-contents marker are served from the local file after the marker
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // A missing request or URL gives an empty string, which never matches the marker.
        val requestUrl = request?.url?.toString() ?: ""
        // The marker may appear anywhere in the URL, and substringAfter splits at its first
        // occurrence.
        if(requestUrl.contains(ANDROID_IMAGE_PATH)) {
            val path = requestUrl.substringAfter(ANDROID_IMAGE_PATH).removePrefix("file://")
            try {
                return WebResourceResponse("image/jpg", "UTF-8", FileInputStream(
                    File(URLDecoder.decode(path, Charsets.UTF_8.name()))
                ))
            } catch (e: Exception){
                PrintLog.printSingleLog("ContentsProvideWebViewClient", "exception")
            }
            // Returning null lets WebView fetch the original URL itself.
            return null
        }
        return super.shouldInterceptRequest(view, request)
    }

    companion object {
        const val ANDROID_IMAGE_PATH = "ANDROID_LOCAL_CONTENTS/"
    }
}
