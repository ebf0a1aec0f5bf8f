package com.domain.repository

import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import kotlinx.coroutines.flow.Flow

interface ParsingRepository {
    /**
     * Builds a preview from the content string; nothing is emitted when no preview was produced.
     */
    fun getLinkPreview(cntn : String) : Flow<LinkPreviewData>
}
