/*
 * Handles a tap on an image inside the post's WebView by running inside the fragment's
 * collectRxEvent. The inner step reads a ProjectFileData parcelable from the event's intent and
 * passes the intent and that data to the fragment's checkFile. Nothing happens when the event has
 * no intent or the intent has no such extra.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.core.content.IntentCompat
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus.PostViewLayoutParam
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.sws.comm.debug.PrintLog

internal object PostDetailImageHelper {

    // ── 이미지 클릭 ──────────────────────────────────────────────────────────────

    /** WebView 내부 이미지 클릭 시 호출.
     * [param] 클릭된 이미지의 Intent 를 담은 값(PostViewLayoutParam)
     */
    suspend fun showImageFile(fragment: PostDetailFragment, param: PostViewLayoutParam) {
        fragment.collectRxEvent {
            openImageFile(fragment, param)
        }
    }

    /**
     * Intent 의 PROJECT_FILE_DATA 가 있으면 파일 확인 처리를 호출한다.
     */
    private fun openImageFile(fragment: PostDetailFragment, param: PostViewLayoutParam) {
        // A null intent or a missing "PROJECT_FILE_DATA" extra ends the call quietly; IntentCompat
        // reads the typed parcelable across Android versions.
        param.intent?.let { intent ->
            IntentCompat.getParcelableExtra(intent, "PROJECT_FILE_DATA", ProjectFileData::class.java).let { projectFileData ->
                if (projectFileData != null) {
                    PrintLog.printSingleLog("SJH", "PostViewLayoutRxEventBus(ClickImage) :: PostDetailFragment >> Image ACT_FILE_CHECK")
                    fragment.checkFile(param.intent, projectFileData)
                }
            }
        }
    }
}
