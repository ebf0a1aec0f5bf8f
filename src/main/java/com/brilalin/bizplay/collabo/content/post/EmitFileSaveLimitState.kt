package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.file.ResponseFlowFileSaveR001

/**
 * Emits only a boolean, so any flag value other than "N" counts as limited.
 */
private suspend fun PostDetailViewModel.emitFileSaveLimitState(data: ResponseFlowFileSaveR001.ResponseFlowFileSaveR001Data) {
    // Saving is enabled only when the limit flag is "N"
    booleanEvents.emit(data.fileSaveLmtYn == "N")
}
