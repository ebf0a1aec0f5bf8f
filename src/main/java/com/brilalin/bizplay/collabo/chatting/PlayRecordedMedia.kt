/*
 * Stops recording and switches the media panel from recording to playback of the new clip.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

suspend fun DevChattingFragment.playRecordedMedia() {
    flowMediaRecorder.stopRecord()
        .let { result ->
            val (listAmplitudes, filepath, elapsedTime) = result
            // Stores amplitudes, path and Int duration in the view model before the player is
            // prepared.
            recordViewModel.saveCurrentRecordingData(listAmplitudes, filepath, elapsedTime.toInt())

            // The player gets the same amplitudes and duration plus the control button and time
            // label.
            binding.chlMediaLayout.playerView.beforePlay(0, elapsedTime.toInt(), listAmplitudes, false, binding.chlMediaLayout.ivControlBtn, binding.chlMediaLayout.tvPlayTime)

            binding.chlMediaLayout.ivControlBtn.isEnabled = true
            binding.chlMediaLayout.playerView.show()
            binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)

            binding.chlMediaLayout.rhvRecoder.hide(true)
            binding.chlMediaLayout.ivControlBtn.show()
            binding.chlMediaLayout.ivControlRecordBtn.hide(true)
        }
}
