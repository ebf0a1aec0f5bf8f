/*
 * Three variants, one per chat fragment type, finish a voice recording the same way. Each stops
 * the recorder and saves its amplitude events, file and duration, then draws the waveform for
 * playback from position zero. It then switches the media bar from record mode to play-and-send
 * mode. The renewal variant does nothing when stopRecord returns null; the other two use the
 * result directly.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun ChattingFragment.stopVoiceRecording() {
    // The triple is amplitude events, file and duration; the duration is narrowed to Int for both
    // the save and the player.
    val (events, file, duration) = flowMediaRecorder.stopRecord()
    // For an empty event list, average() yields NaN in this log line rather than throwing.
    PrintLog.printSingleLog(
        "LMH",
        "Recording Stop ${events.size} : average ${events.average()} ${file} ${duration}"
    )
    recordViewModel.saveCurrentRecordingData(
        events,
        file,
        duration.toInt(),
    )

    // Playback starts at position 0 with the full duration as its maximum; the control button and
    // time label are handed to the player view along with the amplitudes.
    binding.chlMediaLayout.playerView.beforePlay(
        0,
        duration.toInt(),
        events,
        false,
        binding.chlMediaLayout.ivControlBtn,
        binding.chlMediaLayout.tvPlayTime,
    )
    // Recording has ended, so the play state is reset and both the play and send buttons are
    // enabled for review or sending.
    binding.chlMediaLayout.playerView.setIsPlaying(false)
    binding.chlMediaLayout.ivControlBtn.setEnabled(true)
    binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
    binding.chlMediaLayout.ivSend.isEnabled = true
    binding.chlMediaLayout.ivSend.setImageResource(R.drawable.ic_chatting_send_on)
    // The player and play button become visible while the recorder view and record button are
    // hidden.
    binding.chlMediaLayout.playerView.show()
    binding.chlMediaLayout.rhvRecoder.hide(true)
    binding.chlMediaLayout.ivControlBtn.show()
    binding.chlMediaLayout.ivControlRecordBtn.hide(true)
}

/**
 * Same flow as the ChattingFragment variant, but it reads the triple by first, second and third.
 */
internal suspend fun DevChattingFragment.stopVoiceRecording() {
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

    binding.chlMediaLayout.playerView.setIsPlaying(false)
    binding.chlMediaLayout.ivControlBtn.isEnabled = true
    binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
    binding.chlMediaLayout.ivSend.isEnabled = true
    // This variant uses a different send-on icon from the ChattingFragment variant.
    binding.chlMediaLayout.ivSend.setImageResource(R.drawable.chat_send_on)
    binding.chlMediaLayout.playerView.show()
    binding.chlMediaLayout.rhvRecoder.hide(true)
    binding.chlMediaLayout.ivControlBtn.show()
    binding.chlMediaLayout.ivControlRecordBtn.hide(true)
}

suspend fun RenewalChattingFragment.stopVoiceRecording() {
    // When stopRecord returns null, nothing is saved and the media bar stays in record mode.
    flowMediaRecorder.stopRecord()?.let {
        PrintLog.printSingleLog(
            "LMH",
            "Recording Stop ${it.first.size} : average ${it.first.average()} ${it.second} ${it.third}"
        )
        // This variant stores the recording data on mediaController rather than on a view model.
        var chatFile = mediaController
        chatFile.saveCurrentRecordingData(
            waveForm = it.first,
            path = it.second,
            duration = it.third.toInt()
        )
        binding.chlMediaLayout.playerView.beforePlay(
            0,
            maxPlayTime = it.third.toInt(),
            amplitude = it.first,
            false,
            controllerView = binding.chlMediaLayout.ivControlBtn,
            timedText = binding.chlMediaLayout.tvPlayTime
        )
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
