/*
 * Converts each ResponseCommtR003Data it receives into a PostModifyStatusItem through
 * PostModifyStatusItem.of. It passes the result straight to requestCallback, with no check of its
 * own.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.data.remote.dto.modifyhistory.ResponseCommtR003
import com.domain.entity.modifyhistory.PostModifyStatusItem

class ModifyHistoryStatusDataHandler(
    private val requestCallback: (PostModifyStatusItem) -> Unit,
) {
    suspend operator fun invoke(
        data: ResponseCommtR003.ResponseCommtR003Data,
    ) {
        requestCallback(
            PostModifyStatusItem.of(
                data
            )
        )
    }
}
