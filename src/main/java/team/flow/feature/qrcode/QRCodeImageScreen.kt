/*
 * Renders a QR code card from QRCodeViewState: a rounded box sized by the state's width and
 * height, with the state's bitmap centered inside and a loading indicator while loading.
 */
package team.flow.feature.qrcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.components.loading.FlowLoadingProgress
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_fff
import team.flow.feature.qrcode.mvi.QRCodeViewState

@Composable
internal fun QRCodeImageScreen(uiState: QRCodeViewState) {
    Box(
        modifier = Modifier
            .size(uiState.width, uiState.height)
            .clip(RoundedCornerShape(5.dp))
            .background(color = color_gray_fff),
        contentAlignment = Alignment.Center,
    ) {
        // A null bitmap draws nothing, leaving only the empty background.
        uiState.qrCodeBitmap?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "QR Code",
            )
        }

        // Checked apart from the bitmap, so the progress indicator can show over an existing code;
        // later Box children stack on top.
        if (uiState.isLoading) {
            FlowLoadingProgress()
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun QRCodeImageScreenPreview() {
    // The preview renders an empty theme, so no QR card appears.
    FlowTheme {
    }
}
