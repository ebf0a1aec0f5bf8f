/*
 * Holds four string fields, each defaulting to empty, so it can be built with no arguments.
 */
package com.brilalin.bizplay.collabo.config.adapter.item

data class AwaitingApprovalData(
    val rcvrUserId : String = "",
    val flnm : String = "",
    val prflPhtg : String = "",
    val reqDttm : String = ""
)
