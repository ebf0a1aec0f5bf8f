/*
 * Hides the keypad for the edit-post view, then starts a multiple-pick intent limited to this app
 * through the activity's gallery launcher.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.Intent
import com.ui.screen.note.KeypadHelper
import kotlinx.coroutines.CoroutineScope

class GalleryPickAction(private val activity: EditPost3Activity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        KeypadHelper.setKeypadVisible(
            visible = false,
            view = activity.binding.swvEditPost,
            tag = "KEYPAD"
        )

        // When isChatRenewal is true the IMAGE_PICK action is used; otherwise the general
        // MULTIPLE_PICK action.
        val intent =
            Intent(
                if (isChatRenewal()) "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_IMAGE_PICK"
                else "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_PICK"
            )
        // setPackage limits intent resolution to activities in this app's own package.
        intent.setPackage(activity.packageName)
        intent.putExtra("cnt", 20)
        activity.galleryLauncher.launch(intent)
    }

    private fun isChatRenewal(): Boolean =
        activity.viewModel.funcDeployList.isChatRenewal

}
