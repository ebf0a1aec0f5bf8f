/*
 * Handles the result of turning a project's disabled flag on or off. When disableYn is "Y", it
 * asks the project list to refresh. It then publishes disableYn into the view model's closeProject
 * value, so observers see the flag after any refresh request.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseDisableProjectInfo
import com.brilalin.bizplay.collabo.project.CollaboListEventBus
import kotlinx.coroutines.flow.FlowCollector

internal class SetDisableProjectCollector(
    private val disableYn: String,
    private val model: DetailViewModel
) : FlowCollector<ResponseDisableProjectInfo.ResponseDisableProjectInfoData> {

    override suspend fun emit(value: ResponseDisableProjectInfo.ResponseDisableProjectInfoData) {
        collectDisableResult(value)
    }

    private suspend fun collectDisableResult(data: ResponseDisableProjectInfo.ResponseDisableProjectInfoData) {
        // Only the exact string "Y" triggers the refresh. Any other value, such as "N", skips it
        // but still updates closeProject.
        if (disableYn == "Y") {
            CollaboListEventBus.sendRefreshEvent()
        }
        model.closeProject.value = disableYn
    }

}
