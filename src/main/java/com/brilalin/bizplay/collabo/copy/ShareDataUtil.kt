/*
 * Process-wide flag marking a pending share-data event; clear and setShareDataEvent(false) have
 * the same effect.
 */
package com.brilalin.bizplay.collabo.copy

object ShareDataUtil {
    @JvmField
    var shareDataEvent = false

    fun setShareDataEvent(isShare : Boolean) {
        shareDataEvent = isShare
    }

    fun hasShareDataEvent() : Boolean {
        return shareDataEvent
    }

    fun clear() {
        shareDataEvent = false
    }
}
