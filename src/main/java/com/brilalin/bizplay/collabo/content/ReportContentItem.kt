/*
 * Reason label plus a checked flag, both mutable and defaulting to unset.
 */
package com.brilalin.bizplay.collabo.content

data class ReportContentItem(
    var name: String = "",
    var isChecked: Boolean = false
)
