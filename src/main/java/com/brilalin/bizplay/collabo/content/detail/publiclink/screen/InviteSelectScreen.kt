/*
 * Renders a stateless Compose panel of invite options followed by a status row, driven entirely by
 * a PublicLinkViewState passed in from the caller. It draws one full-width button for each entry
 * in the state's method list; the Employee type gets a filled button and every other type gets an
 * outlined one. Each button sends ClickButtons with its own type through the event callback. The
 * row below always appears after the buttons, shows the current open range or a fixed label, and
 * sends MoveShareableSetting when tapped. Neither composable keeps local state, so anything shown
 * changes only when the caller passes a new state.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkViewState
import team.flow.core.designsystem.components.button.FlowButton
import team.flow.core.designsystem.components.button.FlowOutlineButton
import team.flow.core.designsystem.exts.singleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_fff

/**
 * Buttons appear in the same order as state.method, and duplicate entries produce duplicate
 * buttons. An empty list leaves only the status row.
 */
@Composable
fun InviteSelectScreen(
    state: PublicLinkViewState,
    event: (PublicLinkEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(color_gray_fff)
            .padding(start = 10.dp, top = 14.dp, end = 10.dp,bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The it inside each onClick lambda is the type of that iteration, so every button reports
        // the type it was drawn for, not the last one in the list.
        state.method.forEach {
            // Employee is the only type drawn as a filled button, with white text; all others get
            // gray text on an outline.
            if(it == PublicLinkViewState.InviteType.Employee)
                FlowButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    text = {
                        Text(
                            text = stringResource(it.resourceId),
                            style = FlowTheme.typography.bm2_500_aos14.copy(color = color_gray_fff)
                        )
                    },
                    contentPadding = PaddingValues(start = 11.dp, top = 0.dp, end = 11.dp, bottom = 3.dp),
                    onClick = {
                        event.invoke(PublicLinkEvent.ClickButtons(it))
                    }
                )
            else
                FlowOutlineButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    text = {
                        Text(
                            text = stringResource(it.resourceId),
                            style = FlowTheme.typography.bm2_500_aos14.copy(color = color_gray_555)
                        )
                    },
                    contentPadding = PaddingValues(start = 11.dp, top = 0.dp, end = 11.dp, bottom = 3.dp),
                    onClick = {
                        event.invoke(PublicLinkEvent.ClickButtons(it))
                    }
                )
        }

        // The status row is placed after the loop, so it stays below every invite button whatever
        // the method list holds.
        SimpleOpenStatus(state, event)
    }
}

@Composable
fun SimpleOpenStatus(
    state: PublicLinkViewState,
    event: (PublicLinkEvent) -> Unit
) {
    // The whole 50dp row is the tap target; singleClickable handles the tap, and the only event
    // sent is MoveShareableSetting.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .singleClickable { event.invoke(PublicLinkEvent.MoveShareableSetting) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f lets the title take all the width the trailing label and arrow leave
        // free, pushing them to the right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.PRJDETAIL_A_158),
            style = FlowTheme.typography.h3_700_aos15.copy(color = color_gray_555),
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // In the SharePost view, the open range title is shown whatever sharable says. In any
            // other view it is shown only when sharable is true, and otherwise the PRJDETAIL_A_157
            // string is used. For example, a non-SharePost view with sharable false shows that
            // fixed string even when openRange is set. A null openRange gives empty text in the
            // first two cases.
            Text(
                text = if(state.viewType == PublicLinkBottomSheetDialogFragment.ViewType.SharePost)
                    state.setting.openRange?.let {
                        stringResource(id = it.titleResId)
                    } ?: ""
                else if(state.setting.sharable)  state.setting.openRange?.let {
                        stringResource(id = it.titleResId)
                    } ?: ""
                else
                    stringResource(id = R.string.PRJDETAIL_A_157),
                style = FlowTheme.typography.bm3_500_aos13.copy(color = color_gray_999)
            )

            // The arrow sits right after the label with a 4dp gap and is not separately clickable;
            // taps reach the enclosing row.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "설정한 text 옆 이미지",
                modifier = Modifier.padding(start = 4.dp),
                tint = color_gray_777
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun InviteSelectScreenPreview() {
    FlowTheme {
    }
}
