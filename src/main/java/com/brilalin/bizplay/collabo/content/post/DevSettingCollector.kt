/*
 * Passes each Boolean from the upstream flow on to the downstream collector only while the view
 * model's AOS_DEV_SETTING is not null or blank; otherwise the value is dropped.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.util.isNotNullOrBlank

import kotlinx.coroutines.flow.FlowCollector

internal class DevSettingCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: PostDetailViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The setting is read again on every emission, so a change applies to later values.
        val androidDevSetting = viewModel.funcDeployList.AOS_DEV_SETTING
        if (androidDevSetting.isNotNullOrBlank()) {
            collector.emit(value)
        }
    }

}
