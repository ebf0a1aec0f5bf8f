/*
 * Starts a multiple-pick activity through galleryLauncher, choosing the image pick action when the
 * chat renewal flag is on.
 */
package com.brilalin.bizplay.collabo.content.template

import android.content.Intent
import com.ui.screen.note.KeypadHelper

fun Editor3PostFragment.launchGalleryPicker() {
    // This passes false to sendKeypad, unlike the hideKeypadFor functions, which pass true.
    KeypadHelper.sendKeypad(false, binding.swvEditPost, "KEYPAD")
    val intent = Intent(
        if (viewModel.funcDeployList.run { return@run isChatRenewal() }) {
            "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_IMAGE_PICK"
        } else {
            "com.morningmate.flow.bizplay.collabo.ACTION_MULTIPLE_PICK"
        }
    )
    // Setting the package keeps the implicit action from resolving to another app.
    intent.`package` = requireContext().packageName
    // Sends 20 as the "cnt" extra.
    intent.putExtra("cnt", 20)
    galleryLauncher.launch(intent)
}
