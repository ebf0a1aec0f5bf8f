/*
 * Each collect runs the wrapped flow again through RootFolderFilterCollector, so the caller only
 * sees lists that pass the first-item folder OID check.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RootFolderFilterFlow(
    private val originalFlow: Flow<List<DocumentItem>>
) : Flow<List<DocumentItem>> {
    override suspend fun collect(collector: FlowCollector<List<DocumentItem>>) {
        originalFlow.collect(RootFolderFilterCollector(collector))
    }
}
