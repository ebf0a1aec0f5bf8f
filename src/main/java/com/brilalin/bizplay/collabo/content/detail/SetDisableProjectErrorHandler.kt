/*
 * Catch-all for disable-project failures. It receives the throwable and changes no state.
 */
package com.brilalin.bizplay.collabo.content.detail

internal object SetDisableProjectErrorHandler {

    fun handle(e: Throwable) {
        // Errors are ignored.
    }

}
