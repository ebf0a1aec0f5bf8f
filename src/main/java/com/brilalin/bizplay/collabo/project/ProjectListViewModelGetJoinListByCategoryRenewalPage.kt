/*
 * Sets trSending on the shared Pagination, so any code that reads that flag sees a request in
 * progress.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.project.data.ResponseActProjectList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProjectListViewModel.getJoinListByCategoryRenewalPage(collector: FlowCollector<ResponseActProjectList>, pagination: Pagination) {
    pagination.trSending = true
}
