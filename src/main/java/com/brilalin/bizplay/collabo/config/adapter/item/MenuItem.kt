/*
 * A parcelable menu entry whose badge count defaults to zero and whose type defaults to the FLOW
 * value.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem(
    var title : String,
    var icon : Int,
    var badgeCount : Int = 0,
    val type : Int = ConfigMenuItemType.FLOW.value
) : Parcelable
