/*
 * Receives the URL produced by an email export, records it through ErrorLogger, and opens it in a
 * browser with CommonUtil.openBrowser.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import kotlinx.coroutines.flow.FlowCollector
import logging.ErrorLogger

/**
 * 이메일 내보내기 결과 URL 처리
 *
 */
internal class ExportEmailCollector(
    private val fragment: DetailViewFragment
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        ErrorLogger.log(
            "DetailViewFragment responseExportEmail ",
            value,
            "SG2"
        )

        // requireContext throws if the fragment is detached, so the browser opens only while the
        // fragment is attached.
        CommonUtil.openBrowser(
            fragment.requireContext(),
            value
        )
    }
}
