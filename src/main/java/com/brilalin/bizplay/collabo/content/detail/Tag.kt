/*
 * Converts tag records from a project-info response into non-null Tag values, one per record, in
 * the same order.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.content.detail.data.ResponseActProjectInfo

data class Tag(
    val tagNm: String,
    val cnt: String
) {

    companion object {

        fun of(response: List<ResponseActProjectInfo.ResponseActProjectInfoData.TagRecord>): List<Tag> {
            return response.map {
                // Null fields become empty strings.
                Tag(
                    tagNm = it.tagNm ?: "",
                    cnt = it.cnt ?: "",
                )
            }
        }
    }
}
