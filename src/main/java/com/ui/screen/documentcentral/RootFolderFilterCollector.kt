/*
 * Wraps a downstream collector and judges each list by its first item alone, forwarding the list
 * only when that item's folder OID passes the isNotNullOrBlank check.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import com.brilalin.sws.comm.util.isNotNullOrBlank
import kotlinx.coroutines.flow.FlowCollector

// Passes on only lists whose first item has a folder OID.
internal class RootFolderFilterCollector(
    private val collector: FlowCollector<List<DocumentItem>>
) : FlowCollector<List<DocumentItem>> {
    override suspend fun emit(value: List<DocumentItem>) {
        // An empty list has no first item, so it yields a null OID and is dropped; later items are
        // never inspected.
        val folderOID = value.firstOrNull()?.documentFolder?.folderOID
        if (folderOID.isNotNullOrBlank()) {
            collector.emit(value)
        }
    }
}
