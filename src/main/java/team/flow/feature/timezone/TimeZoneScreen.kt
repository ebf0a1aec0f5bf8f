/*
 * Renders a time zone picker with a top bar for going back, a search field and a scrolling list of
 * zones taken from the view state. The screen keeps no state of its own. It reads
 * TimeZoneViewState and passes each user action to a callback from the caller: back, each change
 * to the search text, and a tap on a row. Filtering and selection therefore happen outside this
 * code, and the list changes only when the caller supplies a new displayTimeZones. Each row is
 * drawn by the private item composable below.
 */
package team.flow.feature.timezone

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.components.textfield.components.FlowTextFieldWrapper
import team.flow.core.designsystem.components.textfield.model.FlowTextField
import team.flow.core.designsystem.components.topbar.components.FlowSimpleTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.feature.home.R
import team.flow.feature.timezone.model.TimeZone
import team.flow.feature.timezone.mvi.TimeZoneViewState

@Composable
internal fun TimeZoneScreen(
    uiState: TimeZoneViewState,
    goBack: () -> Unit,
    searchTimeZone: (String) -> Unit,
    selectTimeZone: (TimeZone) -> Unit,
) {
    // The Scaffold hands the top bar's height to the content lambda as contentPadding. Applying
    // that padding to the Column keeps the search field and list from drawing under the bar.
    Scaffold(
        topBar = {
            FlowSimpleTopBarWrapper(
                type = FlowSimpleTopBarType.Normal(
                    topBarInfo = TopBarInfo(
                        title = stringResource(id = R.string.FLOW_CALENDAR_A_002),
                        isTablet = uiState.isTablet,
                        backgroundColor = MaterialTheme.colorScheme.background,
                        navigationIconColor = MaterialTheme.colorScheme.primary,
                        backClicked = { goBack() },
                    )
                )
            )
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // onTextChanged forwards every text change straight to searchTimeZone with no
                    // delay or batching here, so the caller is invoked once per edit.
                    FlowTextFieldWrapper(
                        FlowTextField.Search(
                            titleRes = R.string.FLOW_CALENDAR_A_021,
                            title = "",
                            onTextChanged = { searchTimeZone(it) },
                        )
                    )
                }
                // weight(1f) gives the list only the height left below the search box inside the
                // full-size Column. This bounded height lets it scroll within the screen instead
                // of measuring all rows.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // No key is given, so rows are identified by position. When a search shrinks
                    // the list, the slot at index 0 shows whichever zone is now first. Each
                    // onClick captures its own data, so a tap reports the zone shown in that row.
                    items(uiState.displayTimeZones) { data ->
                        TimeZoneItem(
                            modifier = Modifier.fillMaxWidth(),
                            zone = data,
                            onClick = { selectTimeZone(data) }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one list entry: a tappable row holding an icon and two lines of text, followed by a
 * divider line. The caller's modifier is applied to both the outer Column and the Row.
 */
@Composable
private fun TimeZoneItem(
    modifier: Modifier = Modifier,
    zone: TimeZone,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes before padding in the chain, so the tap area covers the padded space
        // around the icon and text and not just their own bounds.
        Row(
            modifier = modifier
                .clickable { onClick() }
                .padding(
                    horizontal = 16.dp,
                    vertical = 14.dp,
                )
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_042),
                contentDescription ="TimeZone Icon",
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) lets this text column take the width left after the 20 dp icon and 16 dp
            // spacer, so long names wrap inside the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = zone.text,
                    style = FlowTheme.typography.br2_400_aos14,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // Joins region and offset, so a region of X with gmtTime Y shows as "X (Y)".
                Text(
                    text = "${zone.region} (${zone.gmtTime})",
                    style = FlowTheme.typography.br4_400_aos12.copy(color = color_gray_777),
                )
            }
        }
        // The divider sits outside the clickable Row, so tapping the line does not select the
        // zone.
        HorizontalDivider(color = color_gray_eee)
    }
}


@Preview
@Composable
private fun TimeZoneScreenPreview() {
    FlowTheme {
    }
}
