package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun DevChattingFragment.stopVoiceRecording() {
    // The triple is (waveform samples, file path, duration); the duration is narrowed to Int for
    // the view model and player.
    val tempRecordingData = flowMediaRecorder.stopRecord()
    PrintLog.printSingleLog(
        "LMH",
        "Recording Stop ${tempRecordingData.first.size} : average ${tempRecordingData.first.average()} ${tempRecordingData.second} ${tempRecordingData.third}"
    )
    // 녹음 데이터 임시 저장(재생 및 전송 전, data, path, duration)
    recordViewModel.saveCurrentRecordingData(
        tempRecordingData.first,
        tempRecordingData.second,
        tempRecordingData.third.toInt()
    )

    // 녹음 종료 후 파형 그리기
    binding.chlMediaLayout.playerView.beforePlay(
        0,
        tempRecordingData.third.toInt(),
        tempRecordingData.first,
        false,
        binding.chlMediaLayout.ivControlBtn,
        binding.chlMediaLayout.tvPlayTime
    )

    // Puts the view into a stopped, ready-to-play state: play and send enabled, recorder controls
    // hidden.
    binding.chlMediaLayout.playerView.setIsPlaying(false)
    binding.chlMediaLayout.ivControlBtn.isEnabled = true
    binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
    binding.chlMediaLayout.ivSend.isEnabled = true
    binding.chlMediaLayout.ivSend.setImageResource(R.drawable.chat_send_on)
    // The waveform is shown and the recorder view is hidden so only one of them is visible at a
    // time.
    binding.chlMediaLayout.playerView.show()
    binding.chlMediaLayout.rhvRecoder.hide(true)
    binding.chlMediaLayout.ivControlBtn.show()
    binding.chlMediaLayout.ivControlRecordBtn.hide(true)
}
