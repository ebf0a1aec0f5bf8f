/*
 * Fires the view model's U001 response event and ignores its Unit input.
 */
package com.brilalin.bizplay.collabo.video

class VideoViewModelRequestWebexTokenU001Action(
    private val model: VideoViewModel
) {

    suspend operator fun invoke(data: Unit) {
        model._responseWebexU001.call()
    }
}
