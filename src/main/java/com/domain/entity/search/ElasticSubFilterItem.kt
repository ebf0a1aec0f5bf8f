package com.domain.entity.search

/**
 * One selected value of a search sub filter (a user or a post type): its id and the name shown.
 * Serializable, as the selection travels back in a fragment result bundle.
 */
data class ElasticSubFilterItem(
    val id: String = "",
    val name: String = "",
) : java.io.Serializable
