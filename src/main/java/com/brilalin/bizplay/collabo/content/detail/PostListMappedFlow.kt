/*
 * Adapts a flow of post-list responses into a Flow<Unit> that emits once per stored response. Each
 * collect wraps the collector in a new PostListCollector, so the source runs again for each
 * collection.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.config.model.ResponseActPostList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostListMappedFlow(
    private val source: Flow<ResponseActPostList>,
    private val model: DetailViewModel,
    private val replace: Boolean,
    private val page: Pagination
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(PostListCollector(collector, model, replace, page))
    }
}
