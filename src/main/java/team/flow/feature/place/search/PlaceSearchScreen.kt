/*
 * Draws a place search screen as stateless Compose UI: the caller supplies a PlaceSearchViewState
 * and an event callback, and user actions are passed on as PlaceSearchViewEvent values rather than
 * handled here. PlaceSearchScreen wraps the body in a scaffold whose top bar has back and save
 * actions. PlaceSearchBodyContent stacks a search field above a scrolling list of PlaceItem rows.
 * Typing reports the raw text and, separately, a debounced search request, so the caller decides
 * when to store the word and when to query.
 */
package team.flow.feature.place.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.components.textfield.components.FlowTextFieldWrapper
import team.flow.core.designsystem.components.textfield.model.FlowTextField
import team.flow.core.designsystem.components.topbar.components.FlowSimpleTopBarWrapper
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.feature.place.R
import team.flow.feature.place.search.model.PlaceInfo
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent
import team.flow.feature.place.search.mvi.PlaceSearchViewState

/**
 * Shared width and height of the map icon in every row.
 */
val placeIconSize = 30.dp

/**
 * Back navigation goes to goBack directly and bypasses the event stream, while the save action is
 * sent through event as Save.
 */
@Composable
fun PlaceSearchScreen(
    uiState: PlaceSearchViewState,
    event: (PlaceSearchViewEvent) -> Unit,
    goBack: () -> Unit,
) {
    // The scaffold's innerPadding is applied to the body so the search field and list start below
    // the top bar instead of under it.
    Scaffold(
        topBar = {
            val topBarInfo = TopBarInfo(
                title = stringResource(R.string.WSCHD_A_032),
                isTablet = uiState.isTablet,
                backgroundColor = MaterialTheme.colorScheme.background,
                navigationIconColor = MaterialTheme.colorScheme.primary,
                backClicked = { goBack() },
            )

            FlowSimpleTopBarWrapper(
                type = FlowSimpleTopBarType.Save(
                    topBarInfo = topBarInfo,
                    saveColor = MaterialTheme.colorScheme.primary,
                    saveClicked = {
                        event(PlaceSearchViewEvent.Save)
                    },
                ),
            )
        },
    ) { innerPadding ->
        PlaceSearchBodyContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            state = uiState,
            event = event,
        )
    }
}

@Composable
fun PlaceSearchBodyContent(
    modifier: Modifier,
    state: PlaceSearchViewState,
    event: (PlaceSearchViewEvent) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The field is controlled: its text comes from state.searchWord, so what it shows
            // depends on the caller handling SetSearchWord and feeding the new word back. Search
            // is sent only from the debounced callback, which is given a 500 ms debounce time.
            FlowTextFieldWrapper(
                item = FlowTextField.Search(
                    titleRes = R.string.WSCHD_A_034,
                    title = state.searchWord,
                    debounceTime = 500L,
                    onTextChanged = {
                        event(PlaceSearchViewEvent.SetSearchWord(it))
                    },
                    onDebouncedTextChanged = {
                        event(PlaceSearchViewEvent.Search(it))
                    },
                ),
            )
        }

        // weight(1f) gives the list all height left under the search field, so it scrolls within
        // that space while the field stays fixed.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // No key is given, so rows are identified by position. An empty places list leaves
            // only the search field visible.
            items(
                items = state.places,
            ) { place ->
                PlaceItem(place) {
                    // PlaceItem returns the PlaceInfo it was drawn with, which is wrapped in
                    // OnPlaceClicked.
                    event(PlaceSearchViewEvent.OnPlaceClicked(it))
                }
            }
        }
    }
}

/**
 * One list row: icon, one-line name and one-line description, with a divider below. The whole row
 * is the click target.
 */
@Composable
fun PlaceItem(
    place: PlaceInfo,
    onClicked: (PlaceInfo) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClicked(place) }
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_color_map_38),
                contentDescription = "위치",
                modifier = Modifier.size(placeIconSize),
            )
            // weight(1f) lets the text column take the width left after the icon, so long text is
            // cut with an ellipsis instead of widening the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
            ) {
                Text(
                    text = place.placeName,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = color_gray_333,
                        fontWeight = FontWeight.Medium,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Text(
                    text = place.description,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = color_gray_777,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // A divider is drawn under every row, including the last.
        HorizontalDivider(
            color = color_gray_eee,
        )
    }
}

/**
 * The preview only applies FlowTheme with empty content, so none of this screen is rendered in it.
 */
@Preview(showBackground = true)
@Composable
fun PlaceSearchScreenPreview() {
    FlowTheme {
    }
}
