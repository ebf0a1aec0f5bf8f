/*
 * Immutable screen state: the current bitmap (null until generated), a 150dp display size and a
 * flag that is set while encoding.
 */
package team.flow.feature.qrcode.mvi

import android.graphics.Bitmap
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class QRCodeViewState(
    val qrCodeBitmap: Bitmap? = null,
    val width: Dp = 150.dp,
    val height: Dp = 150.dp,
    val isLoading: Boolean = false,
)
