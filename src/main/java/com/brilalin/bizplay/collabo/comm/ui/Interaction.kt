package com.brilalin.bizplay.collabo.comm.ui

/** Result of Apple sign-in: the account's subject id. */
interface Interaction {
    fun onAppleEmailSuccess(sub: String)
}
