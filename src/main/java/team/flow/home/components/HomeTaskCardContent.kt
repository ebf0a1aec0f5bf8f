package team.flow.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import team.flow.feature.home.R

@Composable
@DevicePreview()
private fun Content() {

    // count is null, so this preview renders the card with no count.
    HomeTaskCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        titleRes = R.string.HOME_A_144,
        count = null,
    )
}
