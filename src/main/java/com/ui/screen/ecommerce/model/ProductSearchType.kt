/*
 * Kinds of product search list, each with an Int code that differs from its ordinal: NONE has code
 * 0 but ordinal 2.
 */
package com.ui.screen.ecommerce.model

enum class ProductSearchType(val value: Int) {
    RECENT_SEARCH(1),
    PRODUCT_SEARCH_LIST(2),
    NONE(0)
}
