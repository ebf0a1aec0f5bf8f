/*
 * Draws the QR code card and connects it to QRCodeViewModel. State comes in through viewState,
 * requests go out through event, and one-time toasts come back through sideEffect. The pixel size
 * of each request comes from the state's width and height in dp at the current density.
 */
package team.flow.feature.qrcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_fff
import team.flow.feature.home.R
import team.flow.feature.qrcode.mvi.QRCodeSideEffect
import team.flow.feature.qrcode.mvi.QRCodeViewEvent

/**
 * The QR code card of a public link: the title, the code made from data, a save button and a
 * close button. The code is requested once per data at the size of the image box; saving goes
 * through onPermissionRequest, whose host sends SaveQRCode once storage may be written. The view
 * model's toasts go to onShowToastMessage.
 */
@Composable
fun QRCodeRoute(
    title: String,
    data: String,
    viewModel: QRCodeViewModel,
    onShowToastMessage: (String) -> Unit,
    onPermissionRequest: () -> Unit,
    onBackClick: () -> Unit,
) {
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    val density = LocalDensity.current
    // The bitmap is requested in pixels; for example, 200.dp at density 2.0 rounds to 400 px.
    val widthPx = with(density) { uiState.width.roundToPx() }
    val heightPx = with(density) { uiState.height.roundToPx() }

    // Keyed on data only, so a new data string requests again. A change in width, height or
    // density alone does not, because the sizes are read when the effect starts.
    LaunchedEffect(data) {
        viewModel.event(QRCodeViewEvent.RequestQRCode(data, widthPx, heightPx))
    }
    // Keyed on the view model, so one collector runs per view model while the card stays composed.
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { effect ->
            when (effect) {
                is QRCodeSideEffect.ShowToast -> onShowToastMessage(effect.message)
            }
        }
    }

    // The outer 20 dp padding sits outside the white rounded background, and the inner 16 dp sits
    // inside it.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .background(color_gray_fff, RoundedCornerShape(10.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title fill the space the close button leaves, cut to one line.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = color_gray_333,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "Close", tint = color_gray_333)
            }
        }
        QRCodeImageScreen(uiState = uiState)
        // Disabled while qrCodeBitmap is null, so the host is not asked for permission before
        // there is a code to save.
        TextButton(
            onClick = onPermissionRequest,
            enabled = uiState.qrCodeBitmap != null,
        ) {
            Text(text = stringResource(R.string.qr_code_save), color = MaterialTheme.colorScheme.primary)
        }
    }
}
