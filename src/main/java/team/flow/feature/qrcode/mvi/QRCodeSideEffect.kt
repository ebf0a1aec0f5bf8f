/*
 * One-shot effects for the view; the only one is a toast whose duration defaults to short.
 */
package team.flow.feature.qrcode.mvi

import android.widget.Toast

sealed interface QRCodeSideEffect {
    data class ShowToast(
        val message: String,
        val duration: Int = Toast.LENGTH_SHORT,
    ) : QRCodeSideEffect
}
