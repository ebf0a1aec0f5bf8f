package team.flow.core.designsystem.exts

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews a whole screen on a phone, with the background drawn. */
@Preview(name = "Screen", device = Devices.PHONE, showBackground = true)
annotation class ScreenPreview
