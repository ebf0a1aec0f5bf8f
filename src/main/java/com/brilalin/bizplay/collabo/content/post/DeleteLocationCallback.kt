package com.brilalin.bizplay.collabo.content.post

/**
 * Invokes the caller-supplied callback after a location has been deleted.
 */
internal fun onDeleteLocation(onDeleted: () -> Unit) {
    // Runs the callback unconditionally; nothing is checked first.
    onDeleted()
}
