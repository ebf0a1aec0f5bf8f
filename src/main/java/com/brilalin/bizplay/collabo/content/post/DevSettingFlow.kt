/*
 * Wraps a Boolean flow so that collecting it sends each value through DevSettingCollector, which
 * forwards values only while the dev setting is set.
 */
package com.brilalin.bizplay.collabo.content.post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DevSettingFlow(
    private val flow: Flow<Boolean>,
    private val viewModel: PostDetailViewModel,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(DevSettingCollector(collector, viewModel))
}
