/*
 * Groups chat approval values as four plain strings, with the status kept apart from button, file
 * and list.
 */
package com.domain.entity.chat

data class ChatApprovalInfo(
    /*결재*/
    val approvalButton: String,
    val approvalFile: String,
    val approvalList: String,
    /*결재상태*/
    val approvalStatus: String,

)
