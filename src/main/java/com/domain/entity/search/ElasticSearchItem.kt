/*
 * Bundles a type-specific filter with the shared filter and paging state for one search.
 */
package com.domain.entity.search

import com.ui.util.ElasticPagination

data class ElasticSearchItem<T : BaseElasticFilterItem>(
    val searchFilterItem: T,
    val commonFilterItem: CommonElasticFilterItem,
    val pagination: ElasticPagination,
)
