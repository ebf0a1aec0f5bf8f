package com.brilalin.bizplay.collabo.content.modifyhistory

import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.domain.entity.modifyhistory.PostModifyStatusItem

/**
 * Asks whether a post can be edited now (edit-history status, COMMT_R003); the callback receives
 * the status item once the check completes.
 */
interface ModifyStatusListener {
    /**
     * The callback takes only a status item; this signature has no separate error path.
     */
    fun fetchModifyStatus(
        requestCommtR003: RequestCommtR003,
        requestCallback: (PostModifyStatusItem) -> Unit
    )
}
