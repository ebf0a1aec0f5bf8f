/*
 * Lays out one row of the event detail screen: an icon, a 16dp gap, then either content supplied
 * by the caller or a text line. Its sizes and text style come from LocalDetailEventItemStyle in
 * the current composition, so every row drawn under the same provider shares the same minimum
 * height, icon size and typography.
 */
package com.dorroro.calendar.event.detail.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dorroro.calendar.event.detail.LocalDetailEventItemStyle

@Composable
fun DetailEventDefaultItem(
    @DrawableRes iconRes: Int,
    contentDescription: String? = null,
    isSingleLine: Boolean = true,
    text: String,
    content: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    val itemStyle = LocalDetailEventItemStyle.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeightIn(min = itemStyle.contentHeight)
            .background(color = MaterialTheme.colorScheme.background)
            .then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(itemStyle.contentIconSize),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // When content is provided it replaces the text entirely, and text and isSingleLine are
        // then ignored.
        if (content != null) {
            content.invoke()
        } else {
            Text(
                modifier = Modifier.padding(vertical = 8.dp),
                text = text,
                style = itemStyle.contentTextStyle(),
                maxLines = if (isSingleLine) 1 else Int.MAX_VALUE,
                overflow = if (isSingleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
            )
        }
    }
}
