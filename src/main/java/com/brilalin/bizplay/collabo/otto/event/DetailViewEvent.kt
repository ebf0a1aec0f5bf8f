package com.brilalin.bizplay.collabo.otto.event

/**
 * Asks the project screen to send its invite link: urlType "0" Kakao, "1" e-mail, "2" link.
 */
data class DetailViewEvent(
    val urlType: String,
    val inviteUrl: String,
)
