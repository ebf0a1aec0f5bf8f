/*
 * Logs the export-email value received from the flow, then opens it in a browser using the post
 * detail fragment's context.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

class ExportEmailCollector(
    private val fragment: PostDetailFragment
) : FlowCollector<String> {
    override suspend fun emit(exportEmail: String) {
        ErrorLogger.log("PostDetailFragment responseExportEmail ", exportEmail, "SG2")

        CommonUtil.openBrowser(fragment.requireContext(), exportEmail)
    }
}
