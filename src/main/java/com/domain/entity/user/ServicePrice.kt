/*
 * Pairs a price with its currency, both kept as strings that default to empty.
 */
package com.domain.entity.user

data class ServicePrice(
    val price: String = "",
    val currency: String = ""
)
