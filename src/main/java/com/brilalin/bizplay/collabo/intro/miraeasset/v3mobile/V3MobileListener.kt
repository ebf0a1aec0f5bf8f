package com.brilalin.bizplay.collabo.intro.miraeasset.v3mobile

/** Callbacks of V3MobileController: the vaccine started, or a message why it could not. */
interface V3MobileListener {
    fun onV3MobileStarted()
    /**
     * msg may be null, so implementations must handle a missing message.
     */
    fun showV3MobileMessage(msg: String?)
}
