/*
 * Maps a payload's CAPTURE key to capture, which defaults to true.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class DrawCameraData(
    @SerializedName("CAPTURE")
    val capture: Boolean = true
)
