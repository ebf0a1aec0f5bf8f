/*
 * Renders a centered top app bar from a FlowTopBar.TitleTopBar model: it resolves the title string
 * resource, draws it bold on a primary-colored bar, and shows a back arrow that calls the model's
 * onBackClicked. The bar keeps no state of its own; the preview supplies a sample title and a
 * no-op callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package team.flow.core.designsystem.components.topbar.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.R
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.core.designsystem.theme.FlowTheme

@Composable
internal fun TitleTopBar(topBar: FlowTopBar.TitleTopBar) {
    // Only the container color is overridden; the other default colors stay, though the title and
    // icon set their own colors.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors()
        .copy(containerColor = MaterialTheme.colorScheme.primary)
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(topBar.title),
                fontSize = 16.sp,
                lineHeight = 23.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.background
            )
        },
        navigationIcon = {
            // Back button without a ripple effect
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                IconButton(onClick = topBar.onBackClicked) {
                    // With a null contentDescription, accessibility services get no label for this
                    // button, and the white tint ignores the theme.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
            }
        },
        colors = colors
    )
}

@Preview(showBackground = true)
@Composable
private fun TitleTopBarPreview() {
    // FlowTheme supplies the colorScheme, so the preview shows the app's primary and background
    // colors.
    FlowTheme {
        TitleTopBar(
            topBar = FlowTopBar.TitleTopBar(
                title = R.string.transfers_title,
                onBackClicked = { }
            )
        )
    }
}
