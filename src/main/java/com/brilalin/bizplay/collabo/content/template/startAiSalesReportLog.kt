/*
 * Sends a START_GPT_SALES_LOG bridge call with user and date-range data to the post editor view,
 * then shows a loading prompt.
 */
package com.brilalin.bizplay.collabo.content.template

import com.ui.screen.ecommerce.ai.model.SalesReportData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.StartGptSalesLogData
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref

fun Editor3PostFragment.startAiSalesReportLog(
    salesReportData: SalesReportData
) {
    // The editor view's focus is cleared before the bridge call.
    binding.swvEditPost.clearFocus()
    // The fields go in this order: user id, RGSN_DTTM, server language, start date and end date.
    // For the language, any non-empty BETA_LANG_EN_US value counts as true.
    binding.swvEditPost.runBridge(
        "START_GPT_SALES_LOG",
        StartGptSalesLogData(
            BizPref.Config.getUserId(requireContext()),
            BizPref.Config.getRGSN_DTTM(requireContext()),
            LanguageUtil.getFlowServerLanguage(
                viewModel.funcDeployList.getBETA_LANG_EN_US()
                    .isNotNullOrEmpty(),
                BizPref.Config.getFLOW_LANGUAGE(requireContext())
            ),
            salesReportData.startDate,
            salesReportData.endDate
        )
    )

    // The loading message uses ECOMMERCE_AI_REPORT_A_011 and is shown right after the bridge call.
    showAiPromptLoading(getString(R.string.ECOMMERCE_AI_REPORT_A_011))
}
