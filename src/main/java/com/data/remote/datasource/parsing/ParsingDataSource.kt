package com.data.remote.datasource.parsing

import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import kotlinx.coroutines.flow.Flow

/**
 * Turns user text into link previews, and one call yields at most one preview.
 */
interface ParsingDataSource {
    /**
     * Builds a preview of the first web link in the content; nothing is emitted when the content
     * holds no link.
     */
    fun getLinkPreview(cntn: String): Flow<LinkPreviewData>
}
