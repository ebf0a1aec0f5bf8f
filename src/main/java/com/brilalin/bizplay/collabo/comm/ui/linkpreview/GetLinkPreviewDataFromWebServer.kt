/*
 * Fetches a page on a new thread, pulls its meta tags and first title out with regular
 * expressions, and reports the result through the callback. execute posts onPre, then fetch
 * downloads the page with a shared OkHttp client and parse builds a LinkPreviewData from the HTML.
 * absolute resolves image and video addresses against the requested URL. Any failure in fetch
 * yields null, and onPos receives that data along with hasContent's verdict, both on the main
 * thread.
 */
package com.brilalin.bizplay.collabo.comm.ui.linkpreview

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.sws.comm.debug.PrintLog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Reads a web page's Open Graph tags (falling back to <title> and the description meta tag) on a
 * background thread and hands the preview to the callback on the main thread.
 */
class GetLinkPreviewDataFromWebServer(
    private val context: Context,
    private val callback: LinkPreviewCallback?
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Fetches the first URL given. */
    fun execute(vararg urls: String?) {
        val url = urls.firstOrNull()
        // Posted before the thread starts, and on the same main-thread handler as onPos, so onPre
        // always runs before onPos.
        mainHandler.post { callback?.onPre() }
        Thread {
            val data = url?.let { fetch(it) }
            // The flag is false when no URL was given, the fetch failed, or the page gave no
            // title, description or image.
            mainHandler.post { callback?.onPos(data, data != null && hasContent(data)) }
        }.start()
    }

    private fun fetch(url: String): LinkPreviewData? = try {
        val target = if (url.contains("://")) url else "http://$url"
        val request = Request.Builder().url(target).header("User-Agent", "Mozilla/5.0").build()
        client.newCall(request).execute().use { response ->
            val type = response.body?.contentType()
            // A missing content type counts as a page. Other types such as image/png are not read,
            // so parse sees an empty string and only the link is filled.
            val isPage = type == null || type.type == "text" || type.subtype.contains("html")
            val html = if (isPage) response.body?.string().orEmpty() else ""
            parse(target, html)
        }
    } catch (e: Exception) {
        PrintLog.printException(e)
        null
    }

    companion object {
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
        }
        private val META = Pattern.compile("<meta\\s+[^>]*>", Pattern.CASE_INSENSITIVE)
        /**
         * Group 3 holds a double-quoted value and group 4 a single-quoted one.
         */
        private val ATTR = Pattern.compile("(property|name|content)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE)
        private val TITLE = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE)

        fun hasContent(data: LinkPreviewData): Boolean =
            !data.previewTitle.isNullOrBlank() || !data.previewCntn.isNullOrBlank() || !data.previewImage.isNullOrBlank()

        /** The preview of a page from its HTML; relative image addresses are made absolute. */
        @JvmStatic
        fun parse(url: String, html: String): LinkPreviewData {
            val meta = HashMap<String, String>()
            val m = META.matcher(html)
            while (m.find()) {
                var key: String? = null
                var content: String? = null
                val a = ATTR.matcher(m.group())
                while (a.find()) {
                    val value = a.group(3) ?: a.group(4) ?: ""
                    // Both property and name set the key, lowercased. If a tag has both, the later
                    // one wins.
                    if (a.group(1).equals("content", ignoreCase = true)) content = value else key = value.lowercase()
                }
                // The first tag with a given key is kept, so a repeated og:title later in the page
                // is ignored.
                if (key != null && content != null && !meta.containsKey(key)) meta[key] = content
            }
            val title = TITLE.matcher(html).let { if (it.find()) it.group(1).trim() else null }
            return LinkPreviewData().apply {
                previewLink = meta["og:url"] ?: url
                previewTitle = meta["og:title"] ?: title
                previewCntn = meta["og:description"] ?: meta["description"]
                previewImage = absolute(url, meta["og:image"])
                previewVideo = absolute(url, meta["og:video"] ?: meta["og:video:url"])
                previewType = meta["og:type"]
            }
        }

        private fun absolute(base: String, link: String?): String? {
            if (link.isNullOrBlank()) return null
            return try {
                java.net.URL(java.net.URL(base), link).toString()
            } catch (e: Exception) {
                link
            }
        }
    }
}
