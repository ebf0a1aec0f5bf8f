/*
 * Immutable holder for a permission, a code and two URL strings, compared by value.
 */
package com.domain.entity.project

data class PublicLinkData(

    val permission: String,
    val code: String,
    val linkUrl: String,
    val invtUrl: String
)
