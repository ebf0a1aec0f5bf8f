/*
 * Compose UI for a public-link sharing settings panel, driven entirely by PublicLinkViewState.
 * SharableSettingScreen wraps DetailOpenStatus in a padded white column. DetailOpenStatus reads
 * the state and reports every user action upward through the event callback as a PublicLinkEvent;
 * nothing here changes state, so the panel updates only when the caller passes a new state.
 * SettingItem draws one row with a title and a clickable value.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink.screen

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkViewState
import team.flow.core.designsystem.components.button.FlowButton
import team.flow.core.designsystem.components.switch_.FlowSwitch
import team.flow.core.designsystem.exts.singleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.core.designsystem.theme.color_gray_fff


/**
 * The outer top padding of 14dp adds to DetailOpenStatus's own top padding of 14dp, so content
 * starts 28dp below the container's top edge.
 */
@Composable
fun SharableSettingScreen(state: PublicLinkViewState, event: (PublicLinkEvent) -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = color_gray_fff
            )
            .padding(start = 20.dp, top = 14.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DetailOpenStatus(state, event)
    }
}

@Composable
fun DetailOpenStatus(state: PublicLinkViewState, event: (PublicLinkEvent) -> Unit) {
    // The context is used only to read the save button's label through getString; the other texts
    // use stringResource.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 14.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SharePost forces this to true, so the range and code rows still appear when
        // setting.sharable is false. For example, sharable=false with viewType=SharePost gives
        // true, while sharable=false with any other view type gives false.
        val isSharingOn =
            state.setting.sharable || state.viewType == PublicLinkBottomSheetDialogFragment.ViewType.SharePost
        // 저장하고 보기일 때 비노출
        if (state.viewType != PublicLinkBottomSheetDialogFragment.ViewType.SharePost) {
            // Inside this branch the view type is never SharePost, so the switch reflects
            // setting.sharable alone. A toggle only sends UpdateSharableState with the new value;
            // the switch moves when the caller supplies updated state.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(R.string.PRJDETAIL_A_159),
                    modifier = Modifier.weight(1f),
                    style = FlowTheme.typography.h4_700_aos14
                )
                FlowSwitch(
                    checked = isSharingOn,
                    onCheckedChange = {
                        event(PublicLinkEvent.UpdateSharableState(it))
                    }
                )
            }
            Text(
                text = stringResource(R.string.PRJDETAIL_A_160),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 14.dp),
                style = FlowTheme.typography.br3_400_aos13.copy(color_gray_999)
            )
        }


        if (isSharingOn) {
            // A null openRange yields an empty string, so the range row shows only its arrow icon.
            val range = state.setting.openRange?.run {
                stringResource(this.titleResId)
            } ?: ""

            // 공유범위
            SettingItem(
                titleResId = R.string.PRJDETAIL_A_161,
                valueText = range,
                event = { event(PublicLinkEvent.ClickSharableOption) }
            )

            // A 1dp divider separates the range row from the code row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = color_gray_eee)
            )

            // An empty code is treated as absent, and the PRJDETAIL_A_163 text is shown in its
            // place; any non-empty code is shown as is.
            val code = state.setting.code
                .takeIf {
                    it.isNotEmpty()
                }
            SettingItem(
                titleResId = R.string.PRJDETAIL_A_162,
                valueText = code ?: stringResource(id = R.string.PRJDETAIL_A_163),
                event = { event(PublicLinkEvent.ClickCodeSetting) }
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The save button appears whether or not sharing is on. It only sends Save, and what gets
        // saved is up to the event handler.
        FlowButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            text = {
                Text(text = context.getString(R.string.SETTING_A_126))
            },
            contentPadding = PaddingValues(start = 11.dp, end = 11.dp, bottom = 3.dp),
            onClick = { event(PublicLinkEvent.Save) },
        )
    }

}

/**
 * The title's weight(1f) takes the remaining width and pushes the value and arrow to the row's
 * end. Only that inner value-and-arrow row handles clicks, through singleClickable; tapping the
 * title does nothing.
 */
@Composable
fun SettingItem(@StringRes titleResId: Int, valueText: String, event: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(titleResId),
            modifier = Modifier.weight(1f),
            style = FlowTheme.typography.h4_700_aos14
        )
        Row(
            modifier = Modifier.singleClickable(onClick = { event() }),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = valueText,
                style = FlowTheme.typography.bm3_500_aos13.copy(color_gray_999)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "설정한 text 옆 이미지",
                modifier = Modifier.padding(start = 4.dp),
                tint = color_gray_777
            )
        }
    }
}

// region >>> preview
@Preview(showBackground = true)
@Composable
fun SharableSettingPreview() {
    // The theme wrapper has empty content, so this preview renders none of the screen.
    FlowTheme { }
}
// endregion <<< preview
