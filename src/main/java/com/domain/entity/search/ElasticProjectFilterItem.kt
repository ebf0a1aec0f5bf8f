package com.domain.entity.search

/**
 * One project chosen as a search filter. Serializable, as the selection travels back in a
 * fragment result bundle.
 */
data class ElasticProjectFilterItem(
    val colaboSrno: String = "",
    val ttl: String = "",
) : java.io.Serializable
