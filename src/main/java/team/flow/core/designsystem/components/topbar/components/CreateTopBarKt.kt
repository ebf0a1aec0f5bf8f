/*
 * Shows a centered top app bar for a create screen: a back button, an optional expand button, a
 * title, and a text create action on the right. Every label and callback comes from the
 * FlowTopBar.TitleTopBarCreate value. Its nullable createEnabled sets both the action's text color
 * and, through handleCreateClick, whether a tap reaches onCreateClicked.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.components.topbar.model.FlowTopBar
import team.flow.core.designsystem.icon.FlowIcons
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_ccc
import team.flow.core.designsystem.theme.whiteTint

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateTopBar(topBar: FlowTopBar.TitleTopBarCreate) {
    // The bar keeps the default center-aligned colors and changes only the container color, to
    // primary.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(
            containerColor = MaterialTheme.colorScheme.primary
    )
    CenterAlignedTopAppBar(
            title = {
                Text(
                        text = stringResource(topBar.title),
                        color = MaterialTheme.colorScheme.whiteTint,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = 23.sp
                )
            },
            navigationIcon = {
                CompositionLocalProvider(
                        value = LocalRippleConfiguration.provides(
                                null
                        )
                ) {
                    Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                    ) {
                        IconButton(
                                onClick = topBar.onBackClicked,
                                content = {
                                    Icon(
                                            imageVector = FlowIcons.ArrowBack,
                                            contentDescription = "Back Arrow",
                                            tint = MaterialTheme.colorScheme.whiteTint
                                    )
                                }
                        )
                        // The expand button appears only when isExpandable is true. Otherwise the
                        // row holds just the back arrow.
                        if (topBar.isExpandable) {
                            IconButton(
                                    onClick = topBar.onExpandClicked,
                                    content = {
                                        Icon(
                                                painter = painterResource(FlowIcons.ExpandArrow),
                                                contentDescription = "Expand",
                                                tint = MaterialTheme.colorScheme.whiteTint
                                        )
                                    }
                            )
                        }
                    }
                }
            },
            actions = {
                Text(
                    text = stringResource(topBar.createString),
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .clickable {
                            // The text is always clickable, even when it is shown as disabled.
                            // handleCreateClick then decides whether the tap does anything.
                            handleCreateClick(topBar)
                        },
                    color = (topBar.createEnabled?.let { enabled ->
                        if (enabled) {
                            // The color follows createEnabled: true gives whiteTint, false gives
                            // gray, and null falls through the elvis to the background color.
                            MaterialTheme.colorScheme.whiteTint
                        } else {
                            color_gray_ccc
                        }
                    } ?: MaterialTheme.colorScheme.background),
                    fontSize = 13.sp
                )
            },
            colors = colors
    )
}

/**
 * If createEnabled is true or null, onCreateClicked is called; if it is false, nothing happens.
 * The let block always yields Unit, so the elvis runs only when createEnabled is null, and each
 * tap calls onCreateClicked at most once.
 */
private fun handleCreateClick(topBar: FlowTopBar.TitleTopBarCreate) {
    topBar.createEnabled?.let { enabled ->
        if (enabled) {
            topBar.onCreateClicked()
        }
    } ?: topBar.onCreateClicked()
}

/**
 * The preview passes only the title, label and callbacks. The other fields use the model's
 * defaults.
 */
@Composable
@Preview(showBackground = true)
fun previewCreateTopBar() {
    FlowTheme {
        CreateTopBar(
            topBar = FlowTopBar.TitleTopBarCreate(
                title = team.flow.core.designsystem.R.string.top_cretae_task_title,
                createString = team.flow.core.designsystem.R.string.top_create_top_create,
                onCreateClicked = {},
                onBackClicked = {}
            )
        )
    }
}
