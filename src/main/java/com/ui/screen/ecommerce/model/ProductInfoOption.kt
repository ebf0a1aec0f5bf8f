/*
 * Title and value pair for one product option, both defaulting to empty.
 */
package com.ui.screen.ecommerce.model

data class ProductInfoOption(
    val title: String = "",
    val value: String = "",
)
