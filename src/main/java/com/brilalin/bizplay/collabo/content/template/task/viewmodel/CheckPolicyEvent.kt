/*
 * Carries the outcome of policy checks for a write-task screen. Four variants wrap a response for
 * purchase, blocked file extension, file size or file save, and Error wraps the thrown failure.
 * Being sealed, consumers can handle every case in an exhaustive when.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.remote.dto.file.ResponseColabo2FileSizeConfR001Data
import com.data.remote.dto.file.ResponseFlowFileSaveR001
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2FileExtensionBlockR001Data

sealed interface CheckPolicyEvent {
    data class CheckBuyR001(
        val data: ResponseColabo2BuyR001
    ) : CheckPolicyEvent
    /**
     * Only this variant's payload is nullable, so handlers must cover the null case.
     */
    data class CheckFileExtension(
        val data: ResponseColabo2FileExtensionBlockR001Data?
    ) : CheckPolicyEvent
    data class CheckFileSize(
        val data: ResponseColabo2FileSizeConfR001Data
    ) : CheckPolicyEvent
    data class CheckFileSave(
        val data: ResponseFlowFileSaveR001.ResponseFlowFileSaveR001Data
    ) : CheckPolicyEvent
    data class Error(
        val throwable: Throwable
    ) : CheckPolicyEvent
}
