/*
 * Decodes the IS_STORAGE_AVAILABLE flag, treating a missing key as storage being available.
 */
package com.data.remote.dto.file

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseFlowStorageLimitChecker(
    @SerialName("IS_STORAGE_AVAILABLE") val isStorageAvailable: Boolean = true
)
{
    /**
     * Output matches the default data class format.
     */
    override fun toString(): String {
        return "ResponseFlowStorageLimitChecker(isStorageAvailable=$isStorageAvailable)"
    }
}
