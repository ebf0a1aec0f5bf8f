package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog

/**
 * A null stopRecord result means nothing was recorded, and the player UI is left unchanged.
 */
suspend fun RenewalChattingFragment.stopVoiceRecording() {
    flowMediaRecorder.stopRecord()?.let {
        PrintLog.printSingleLog(
            "LMH",
            "Recording Stop ${it.first.size} : average ${it.first.average()} ${it.second} ${it.third}"
        )
        // Triple holds wave samples, the saved file and the duration in milliseconds; the duration
        // is narrowed to Int.
        var chatFile = chatFileViewModel
        chatFile.saveCurrentRecordingData(
            waveSampleData = it.first,
            recordingSavedPathFile = it.second,
            recordingDurationMs = it.third.toInt()
        )
        binding.chlMediaLayout.playerView.beforePlay(
            0,
            mediaSrc = it.third.toInt(),
            audioSamplesCount = it.first,
            false,
            isController = binding.chlMediaLayout.ivControlBtn,
            playText = binding.chlMediaLayout.tvPlayTime
        )
        // After the player is loaded it starts paused, and play and send are enabled so the clip
        // can be previewed or sent.
        binding.chlMediaLayout.playerView.setIsPlaying(false)
        binding.chlMediaLayout.ivControlBtn.isEnabled = true
        binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
        binding.chlMediaLayout.ivSend.isEnabled = true
        binding.chlMediaLayout.ivSend.setImageResource(R.drawable.chat_send_on)
        binding.chlMediaLayout.playerView.show()
        binding.chlMediaLayout.rhvRecoder.hide(true)
        binding.chlMediaLayout.ivControlBtn.show()
        binding.chlMediaLayout.ivControlRecordBtn.hide(true)
    }
}
