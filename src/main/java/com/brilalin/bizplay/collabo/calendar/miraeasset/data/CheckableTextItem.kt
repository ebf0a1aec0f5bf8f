/*
 * Text entry keyed by id, with a mutable checked flag.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.data

data class CheckableTextItem(
    val id: Int,
    val text: String,
    var isChecked: Boolean = false,
    val isUpdatable: Boolean = true
)
