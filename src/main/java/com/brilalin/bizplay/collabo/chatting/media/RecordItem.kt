/*
 * Holds a voice recording's waveform, duration and path, plus mutable playback state.
 */
package com.brilalin.bizplay.collabo.chatting.media

data class RecordItem(
    val amplitude: List<Int> = emptyList(),
    val duration: Int = 0,
    val path: String = "",
    var isPlaying: Boolean = false,
    var currentSeek: Int = 0,
    var speed: Float = 1f,
)
