/*
 * Opens the start URL of a scheduled-join zoom response through an intent parsed from that URI.
 * Any failure is logged rather than rethrown, so emit itself does not throw.
 */
package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import com.data.remote.dto.video.ZoomVideo
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.video.VideoCallType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for zoom token responses; opens the start URL when joining a scheduled meeting.
 */
internal class ZoomTokenCollector(
    private val fragment: DetailViewFragment
) : FlowCollector<ZoomVideo> {

    override suspend fun emit(value: ZoomVideo) {
        try {
            // Responses of other call types fall through without effect.
            if (value.type == VideoCallType.SCHEDULE_JOIN) {
                fragment.requireActivity().startActivity(parseBrowsableIntent(value.vcStartUrl))
            }
        } catch (e: Exception) {
            ChatErrorLogger.logError("DetailViewFragment responseZoomTokenR001 Error : ", e, "SG2")
        }
    }

    private fun parseBrowsableIntent(uri: String?): Intent {
        // The string is parsed with the intent URI scheme; a malformed string throws
        // URISyntaxException, which emit catches.
        val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing the component and selector and adding BROWSABLE leave the intent to be resolved
        // by activities that accept browsable links, rather than by a component named in the URI.
        intent.component = null
        intent.selector = null
        // Drops any URI permission grant flags that the parsed string may have set.
        intent.removeFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        return intent
    }
}
