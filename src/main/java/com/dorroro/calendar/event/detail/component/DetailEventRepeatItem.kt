/*
 * Draws one row of an event's detail screen that describes how the event repeats. A fixed-height
 * row holds an icon and the summary text. An indented description line in the primary colour
 * follows it only when the description is not empty. Each use reads its height, icon size and text
 * style from LocalDetailEventItemStyle.current.
 */
package com.dorroro.calendar.event.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.detail.LocalDetailEventItemStyle

import core.conf.R

import team.flow.core.designsystem.theme.color_main_primary
import team.flow.core.designsystem.theme.FlowTheme

/**
 * Takes plain strings and keeps no state. An empty description leaves out the second line and its
 * bottom padding, so the item shrinks to the row's height.
 */
@Composable
fun DetailEventRepeatItem(
    content: String,
    description: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // requiredHeight pins the row to contentHeight even if the parent's constraints differ, so
        // long content text gets no extra height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(height = LocalDetailEventItemStyle.current.contentHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_071),
                contentDescription = "반복 일정",
                modifier = Modifier.size(size = LocalDetailEventItemStyle.current.contentIconSize)
            )
            // fillMaxWidth here takes the width left after the icon. The 16.dp start padding puts
            // a gap between the icon and the text.
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                style = LocalDetailEventItemStyle.current.contentTextStyle()
            )
        }

        // Optional secondary line, shown only when a description is given
        if (description.isNotEmpty()) {
            // Indented 36.dp from the column's start. copy swaps only the colour and keeps the
            // rest of the shared content style.
            Text(
                text = description,
                modifier = Modifier
                    .padding(
                        start = 36.dp,
                        bottom = 8.dp
                    ),
                style = LocalDetailEventItemStyle.current
                    .contentTextStyle()
                    .copy(
                        color = color_main_primary
                    )
            )
        }
    }
}

/**
 * Both strings are non-empty, so the preview shows the optional description line too.
 */
@Preview(
    showBackground = false
)
@Composable
fun DetailEventRepeatItemPreview() {
    FlowTheme {
        DetailEventRepeatItem(
            content = "매월 첫째주 월요일 · 08.01 까지",
            description = "9월 27일부터는 격주로 매주 월요일마다 반복됩니다."
        )
    }
}
