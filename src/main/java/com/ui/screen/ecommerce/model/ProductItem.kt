/*
 * Parcelable product entry tagged with the search list it came from; every field has a default, so
 * ProductItem() is an empty NONE item.
 */
package com.ui.screen.ecommerce.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductItem(
    val itemSearchType: ProductSearchType = ProductSearchType.NONE,
    var isFirst: Boolean = false,
    val linkedProductCode: String = "",
    val linkedType: String = "",
    val image: String = "",
    val name: String = "",
    val category: String = "",
    val linkedDomain: String = "",
    val code: String = "",
) : Parcelable
