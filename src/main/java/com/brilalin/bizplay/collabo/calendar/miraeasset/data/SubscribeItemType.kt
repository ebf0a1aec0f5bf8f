/*
 * Closed set of three subscription kinds, each a singleton carrying a display name and an integer
 * code from 1 to 3.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.data

sealed class SubscribeItemType(
    val name: String,
    val code: Int
) {
    object Subscribe : SubscribeItemType(name = "Subscribe", code = 1)

    object SubscribeGroup : SubscribeItemType(name = "SubscribeGroup", code = 2)

    object SubscribeProject : SubscribeItemType(name = "SubscribeProject", code = 3)
}
