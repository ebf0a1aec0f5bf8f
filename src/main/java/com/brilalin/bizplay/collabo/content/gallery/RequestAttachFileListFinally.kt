package com.brilalin.bizplay.collabo.content.gallery

/**
 * Sets pagination.trSending back to false after the attach-file-list request.
 */
internal fun RemotePictureViewModel.requestAttachFileListFinally() {
    pagination.trSending = false
}
