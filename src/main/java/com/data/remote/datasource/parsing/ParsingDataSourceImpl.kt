package com.data.remote.datasource.parsing

import android.content.Context
import android.util.Patterns
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads the Open Graph tags (og:title, og:description, og:image, og:video) of the first link in
 * the content. A page without them falls back to its <title>; a failed request ends the flow with
 * the error.
 */
class ParsingDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ParsingDataSource {

    /**
     * Built on first use and then reused for every preview, so OkHttp can pool its connections and
     * threads.
     */
    private val client by lazy { OkHttpClient() }

    override fun getLinkPreview(cntn: String): Flow<LinkPreviewData> = flow {
        // Content with no link completes the flow without emitting.
        val url = findLink(cntn) ?: return@flow
        // execute() blocks; flowOn(Dispatchers.IO) keeps it off the collector's thread. use closes
        // the response even if reading the body throws, and an absent body parses as an empty
        // page.
        val html = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            response.body?.string().orEmpty()
        }
        emit(parse(url, html))
    }.flowOn(Dispatchers.IO)

    companion object {
        // Captures the text between <title> tags. A title holding a '<' does not match, and the
        // preview then gets "".
        private val TITLE = Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE)

        /** The first web address in the text, given a scheme when it has none. */
        fun findLink(cntn: String): String? {
            val matcher = Patterns.WEB_URL.matcher(cntn)
            if (!matcher.find()) return null
            val link = matcher.group()
            return if (link.startsWith("http://", true) || link.startsWith("https://", true)) link else "https://$link"
        }

        fun parse(url: String, html: String): LinkPreviewData {
            val video = meta(html, "og:video")
            return LinkPreviewData().apply {
                // Each field prefers its og: tag. og:url falls back to the requested link,
                // og:title to the page title, and og:description to the plain description meta.
                previewLink = meta(html, "og:url").ifEmpty { url }
                previewTitle = meta(html, "og:title").ifEmpty { TITLE.find(html)?.groupValues?.get(1)?.trim().orEmpty() }
                previewCntn = meta(html, "og:description").ifEmpty { meta(html, "description") }
                // Image, video and type have no fallback and stay "" when their tag is missing.
                previewImage = meta(html, "og:image")
                previewVideo = video
                previewType = meta(html, "og:type")
            }
        }

        /** The content of the <meta> tag whose property or name is [key], or "". */
        private fun meta(html: String, key: String): String {
            // Accepts property= or name=, either quote style, in any case. The key is escaped so
            // that it matches literally, and only the first matching <meta> counts.
            val tag = Regex("<meta[^>]+(?:property|name)\\s*=\\s*[\"']${Regex.escape(key)}[\"'][^>]*>", RegexOption.IGNORE_CASE)
                .find(html)?.value ?: return ""
            // The content attribute may come before or after the key, since the whole tag is
            // searched. With no content attribute, the result is "".
            return Regex("content\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE).find(tag)?.groupValues?.get(1)?.trim().orEmpty()
        }
    }
}
