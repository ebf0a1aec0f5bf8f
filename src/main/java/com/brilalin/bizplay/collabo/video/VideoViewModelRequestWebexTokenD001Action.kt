/*
 * Fires the view model's D001 response event and ignores its Unit input.
 */
package com.brilalin.bizplay.collabo.video

class VideoViewModelRequestWebexTokenD001Action(
    private val model: VideoViewModel
) {

    suspend operator fun invoke(data: Unit) {
        model._responseWebexD001.call()
    }
}
