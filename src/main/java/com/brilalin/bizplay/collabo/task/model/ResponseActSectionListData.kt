/*
 * Decoded with kotlinx.serialization; absent keys fall back to empty strings and an empty list.
 */
package com.brilalin.bizplay.collabo.task.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ACT_SECTION_LIST data: the task groups (sections) of a project. */
@Serializable
data class ResponseActSectionListData(
    @SerialName("NEXT_YN")
    val nextYn: String = "",

    @SerialName("SECTION_REC")
    val sectionRecord: List<SectionRecord> = emptyList()
) {
    /**
     * One SECTION_REC row; both fields default to empty strings when missing.
     */
    @Serializable
    data class SectionRecord(
        @SerialName("SECTION_SRNO")
        val sectionSrno: String = "",

        @SerialName("SECTION_NAME")
        val sectionName: String = ""
    )
}
