package com.brilalin.bizplay.collabo.comm.callback

/** Hands back a result object (for uploads, the request to send next). */
fun interface RequestCallback {
    /**
     * A fun interface, so Kotlin and Java callers can pass a lambda for it.
     */
    fun callback(obj: Any?)
}
