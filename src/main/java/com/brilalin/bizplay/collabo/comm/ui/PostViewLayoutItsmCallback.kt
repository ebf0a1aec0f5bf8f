/*
 * Bridges the web-view callbacks to the editor web view in the bound layout by switching its touch
 * handling on or off. A Conf flag decides the source: when it is set, dimmed-area clicks drive
 * touch; when clear, the popup state does; opening a post does nothing.
 */
package com.brilalin.bizplay.collabo.comm.ui

import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutEditorBinding
import com.brilalin.bizplay.collabo.gatherview.BusinessInspectionFragment
import core.conf.Conf
import logging.ErrorLogger

class PostViewLayoutItsmCallback(private val binding: CommPostViewLayoutEditorBinding): BusinessInspectionFragment.ItsmWebviewBridge.ITSMBridgeCallback {

    override fun clickDimmedArea(isDim: String) {
        if (!Conf.IS_MIRAE_ASSET) return

        ErrorLogger.log("clickDimmedArea >> ", isDim, "itsm")
        // Touch is enabled only for the exact string "N"; "Y", an empty string or any other value
        // disables it.
        binding.wvEditor.setIsTouchEnable(isDim == "N")
    }

    override fun setItsmIssuePopUp(popup: Boolean) {
        if (!Conf.IS_MIRAE_ASSET) {
            binding.wvEditor.setIsTouchEnable(popup)
        }
    }

    override fun openItsmPost(colaboSrno: String, colaboCommtSrno: String) {

    }
}
