/*
 * Sends a Zoom auth R001 result either to an error toast or to the Zoom token request event
 * carrying the given meeting type.
 */
package com.brilalin.bizplay.collabo.video

class VideoViewModelRequestZoomAuthR001Handler(
    private val model: VideoViewModel,
    private val type: VideoMeet
) {

    suspend operator fun invoke(data: ResponseColaboZoomAuthR001.ResponseColaboZoomAuthR001Data) {
        // Only the exact string "Y" counts here, so "y", null or any other value falls through to
        // the token request.
        if (data.errYn == "Y") {
            model._showToastEvent.value = data.errMsg
        } else {
            model._requestZoomTokenR001Event.value = type
        }
    }
}
