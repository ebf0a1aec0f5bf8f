/*
 * Applies a detail response. Non-null data is mapped with Project's mapper into projectSetting,
 * and then the optional callback runs.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseColabo2R103

internal class RequestDetailViewInfoHandler(
    private val callback: (() -> Unit)?,
    private val model: DetailViewModel
) {

    fun handle(data: ResponseColabo2R103.ResponseColabo2R103Data?) {
        data?.run {
            model.projectSetting.value = with(Project) { this@run.mapper() }
        }
        // Runs even when data is null, so callers are notified either way.
        callback?.invoke()
    }

}
