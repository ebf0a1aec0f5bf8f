package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun ChattingFragment.stopVoiceRecording() {
    // stopRecord yields the level events, the recorded file and the duration. The duration is
    // narrowed to Int both for the saved data and for the player.
    val (events, file, duration) = getFlowMediaRecorder().stopRecord()
    PrintLog.printSingleLog(
        "LMH",
        "Recording Stop ${events.size} : average ${events.average()} ${file} ${duration}"
    )
    getRecordViewModel().saveCurrentRecordingData(
        events,
        file,
        duration.toInt(),
    )

    // The player view is prepared from position 0 over the full duration, using the recorded
    // events and the play button and time label it drives.
    binding.chlMediaLayout.playerView.beforePlay(
        0,
        duration.toInt(),
        events,
        false,
        binding.chlMediaLayout.ivControlBtn,
        binding.chlMediaLayout.tvPlayTime,
    )
    binding.chlMediaLayout.playerView.setIsPlaying(false)
    binding.chlMediaLayout.ivControlBtn.setEnabled(true)
    binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
    binding.chlMediaLayout.ivSend.isEnabled = true
    binding.chlMediaLayout.ivSend.setImageResource(R.drawable.ic_chatting_send_on)
    // The recorder view and record button are swapped for the player and play button.
    binding.chlMediaLayout.playerView.show()
    binding.chlMediaLayout.rhvRecoder.hide(true)
    binding.chlMediaLayout.ivControlBtn.show()
    binding.chlMediaLayout.ivControlRecordBtn.hide(true)
}
