package com.brilalin.bizplay.collabo.main

/**
 * Sealed, so a when over the update result must handle all three cases; adding one breaks
 * exhaustive matches.
 */
sealed interface AppUpDateCall {
    data object NotNecessaryUpdate : AppUpDateCall

    /**
     * Carries a message and download link; the user may skip this update.
     */
    data class OptionalUpdate(
        val updateMsg: String,
        val appStoreUrl: String, // 다운받을 수 있는 링크 주소
    ) : AppUpDateCall

    data class MustBeUpdate(
        val updateMsg: String,
        val appStoreUrl: String, // 다운받을 수 있는 링크 주소
    ) : AppUpDateCall
}
