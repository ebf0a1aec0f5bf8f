/*
 * Runs after a voice recording stops. It stores the recorded file, duration and byte size in
 * recordViewModel and loads the file into the player view. It then swaps the recording controls
 * for playback controls with a play icon. It is a suspend function, so callers must run it inside
 * a coroutine.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

internal suspend fun ChattingFragment.saveStoppedRecording() {
    val (localFile, duration, byteSize) = flowMediaRecorder.stopRecord()
    recordViewModel.saveCurrentRecordingData(localFile, duration, byteSize.toInt())
    binding.chlMediaLayout.playerView.beforePlay(
        0,
        byteSize.toInt(),
        localFile,
        false,
        binding.chlMediaLayout.ivControlBtn,
        binding.chlMediaLayout.tvPlayTime
    )
    binding.chlMediaLayout.ivControlBtn.isEnabled = true
    binding.chlMediaLayout.playerView.show()
    binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
    binding.chlMediaLayout.rhvRecoder.hide(goneState = true)
    binding.chlMediaLayout.ivControlBtn.show()
    binding.chlMediaLayout.ivControlRecordBtn.hide(goneState = true)
}
