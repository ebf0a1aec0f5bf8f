/*
 * Events for the QR screen: the view requests a code with text and pixel size, generated bitmaps
 * are fed back, and saving takes a file name.
 */
package team.flow.feature.qrcode.mvi

import android.graphics.Bitmap

sealed interface QRCodeViewEvent {
    data class RequestQRCode(
        val data: String,
        val width: Int,
        val height: Int,
    ) : QRCodeViewEvent

    data class GeneratedQRCode(
        val bitmap: Bitmap,
    ) : QRCodeViewEvent

    data class SaveQRCode(
        val fileName: String,
    ) : QRCodeViewEvent
}
