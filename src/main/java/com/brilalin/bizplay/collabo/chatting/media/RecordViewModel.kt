/*
 * Holds the current voice recording in memory and publishes its stage through a state flow. Saving
 * stores the waveform, path and duration and moves the state to EndRecord. Releasing deletes the
 * files in the external cache "voice" folder, resets the item to defaults and returns the state to
 * BeforeRecord.
 */
package com.brilalin.bizplay.collabo.chatting.media

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brilalin.bizplay.collabo.chatting.data.averagePooling
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class RecordViewModel @Inject constructor(
  @ApplicationContext private val context: Context
) : ViewModel() {
  var recordingData = RecordItem()

  private val _recordState = MutableStateFlow<RecordState>(RecordState.BeforeRecord)
  val recordState: StateFlow<RecordState> = _recordState

  private fun clearVoiceFiles() {
    try {
      val dirFile = File(context.externalCacheDir, "voice")
      if (dirFile.exists() && dirFile.isDirectory) {
        // listFiles() returns null when the folder can't be read, and then nothing is deleted; a
        // failed delete() is not checked.
        dirFile.listFiles()?.forEach { file ->
          PrintLog.printSingleLog("LMH" , "file directory ${file.name}")
          file.delete()
        }
      }
    }catch (e: Throwable){
      PrintLog.printSingleLog("LMH" , "file delete Fail ${e.message}")
    }
  }

  // 녹음 파일 해제
  fun releaseRecordedFile() {
    clearVoiceFiles()
    recordingData = RecordItem()
    _recordState.value = RecordState.BeforeRecord
  }

  // 현재 녹음 관련 데이터를 viewModel에 저장 , 사이즈 정리(100까지, 샘플링)
  fun saveCurrentRecordingData(waveForm: List<Int>, path: String, duration: Int){
    // Waveforms under 100 samples are kept as they are, while one of 250 samples is reduced by
    // averagePooling(100).
    recordingData = recordingData.copy(
      amplitude = if (waveForm.size < 100) waveForm else waveForm.averagePooling(100),
      duration = duration,
      path = path,
    )
    // The Int duration is widened to Long for EndRecord.
    _recordState.value = RecordState.EndRecord(duration.toLong())
  }

}
