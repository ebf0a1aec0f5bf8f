/*
 * Draws one row of a repeat-end-date option list: the option's title, a check icon only when the
 * row is selected, and a divider beneath. The row keeps no state of its own. A tap only calls
 * onSelected, so the caller must pass a new selected value before the highlight moves.
 */
package com.dorroro.calendar.event.repeat.enddate.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType

import core.conf.R

import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_eee

@Composable
internal fun RepeatEndDateSettingItem(
    selected: Boolean,
    type: RepeatEndDateSettingType,
    onSelected: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (selected) Color(0xFFEFEBFF) else MaterialTheme.colorScheme.background)
                .padding(horizontal = 20.dp, vertical = 13.dp)
                .noRippleClickable { onSelected() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(type.titleRes),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = color_gray_333,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.W400
                )
            )

            if (selected) {
                Image(
                    painterResource(R.drawable.ic_check),
                    contentDescription = "체크"
                )
            }
        }
        // The divider sits outside the Row, so it spans the full width with no tint or padding.
        HorizontalDivider(
            color = color_gray_eee
        )
    }
}
