/*
 * Reads the ProjectFileData parcelable stored under PROJECT_FILE_DATA in the parameter's intent.
 * It passes that data, together with the intent and the post item, to the fragment's
 * openImageFile.
 */
package com.ui.screen.routine

import androidx.core.content.IntentCompat
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.sws.comm.debug.PrintLog

class RoutinePostFragmentInitObserve1_3_1(private val param: PostViewLayoutRxEventBus.PostViewLayoutParam,private val fragment: RoutinePostFragment){
    suspend fun invoke(){
        val intent = param.intent
        // IntentCompat gives a typed parcelable lookup that works the same across Android
        // versions.
        val pojie = param.intent?.let {
            IntentCompat.getParcelableExtra(
                it, "PROJECT_FILE_DATA",
                ProjectFileData::class.java
            )
        }
        val postViewItem = param.postViewItem

        // If any of the three is missing, it returns silently, with no log and no file opened.
        if( intent == null || pojie == null || postViewItem ==null ) return

        PrintLog.printSingleLog("XYZ", "PostViewLayoutRxEventBus(ClickImage) :: PostDetailFragment >> Image ACT_FILE_CHECK")
        fragment.openImageFile(intent, pojie, postViewItem)
    }
}
