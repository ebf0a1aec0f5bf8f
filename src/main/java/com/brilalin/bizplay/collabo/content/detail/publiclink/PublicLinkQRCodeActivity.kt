/*
 * Shows a QR code screen in Compose for a title and data taken from the launching intent's TITLE
 * and DATA extras, with an empty string used when either extra is absent. The activity-scoped
 * QRCodeViewModel is shared by the QRCodeRoute UI and the permission delegator, so a save event
 * sent from the delegator's callback reaches the same view model the screen uses. The route
 * reports back through callbacks: messages are shown through CollaboToast, a permission request
 * goes to the delegator, and back closes the activity.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.ui.base.ActivityPermissionRequestDelegator
import com.ui.screen.note.NoteLogger
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.feature.qrcode.QRCodeRoute
import team.flow.feature.qrcode.QRCodeViewModel
import team.flow.feature.qrcode.mvi.QRCodeViewEvent
import java.lang.ref.WeakReference

class PublicLinkQRCodeActivity : BaseActivity() {
    private val viewModel: QRCodeViewModel by viewModels()

    /**
     * Built during construction. It holds the activity only through a WeakReference, and the
     * string key is passed to the delegator unchanged.
     */
    private val qrCodeLauncher = object : ActivityPermissionRequestDelegator(
        WeakReference(this@PublicLinkQRCodeActivity),
        "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
        {
            // Sends SaveQRCode with the TITLE extra read again from the intent, using an empty
            // title when it is missing.
            viewModel.event(
                QRCodeViewEvent.SaveQRCode(
                    intent.getStringExtra("TITLE") ?: "",
                ),
            )
        },
        {
            NoteLogger.log(it, "it", "doOnShouldShowRequestPermissionRationale ", it, "devlog")
        },
    ) {}

    override fun isComposeActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawableResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
        setContent {
            FlowTheme {
                QRCodeRoute(
                    title = intent.getStringExtra("TITLE") ?: "",
                    data = intent.getStringExtra("DATA") ?: "",
                    viewModel = viewModel,
                    onShowToastMessage = { message ->
                        UIUtils.CollaboToast.makeText(this@PublicLinkQRCodeActivity, message, Toast.LENGTH_SHORT)
                            .show()
                    },
                    onPermissionRequest = {
                        qrCodeLauncher.requestPermissionLauncher()
                    },
                    onBackClick = {
                        finish()
                    },
                )
            }
        }
    }

    companion object {
        /** Permission rationale step: the requested permissions are only logged. */
        @JvmStatic
        fun onShouldShowPermissionRationale(list: List<String>) {
            NoteLogger.log(list, "it", "doOnShouldShowRequestPermissionRationale ", list, "devlog")
        }
    }
}
