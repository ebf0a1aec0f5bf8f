/*
 * Draws one selectable row of an attendee list: a circular checkbox, a 40dp profile picture loaded
 * asynchronously with Coil, and the attendee's name and id. The row keeps no selection state of
 * its own. The caller supplies checked and receives the requested new value through onChecked,
 * from both a row tap and the checkbox. The private renderAttendeeInfo lays out the text column
 * beside the picture.
 */
package team.flow.feature.attendee.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale

import team.flow.core.designsystem.R
import team.flow.core.designsystem.components.checkbox.FlowCircleCheckBox
import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.feature.attendee.model.Attendee

/**
 * 출석부
 * 조회
 * 구글 유저 리스트
 */
@Composable
fun CheckableGoogleAttendeeItem(
    modifier: Modifier = Modifier,
    attendee: Attendee,
    checked: Boolean,
    onChecked: (check: Boolean) -> Unit
) {
    // Sends the inverse of the current checked value, so with checked = true a tap reports false.
    // Since checked is only a parameter, the row changes appearance only after the caller passes
    // the new value back in.
    fun toggleChecked() { onChecked(!checked) }
    // The checkbox toggles based on the current state, not the value it reports.
    fun onCheckboxChanged(isChecked: Boolean) { onChecked(!checked) }

    // The whole row is clickable without a ripple, so a tap anywhere outside the checkbox toggles
    // through the same path as the checkbox.
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(10.dp)
            .noRippleClickable { toggleChecked() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FlowCircleCheckBox(checked, ::onCheckboxChanged)
        Spacer(modifier = Modifier.width(16.dp))
        // Fixed 40dp card with 16dp rounded corners, no elevation and a faint 1dp border framing
        // the profile picture.
        Card(
            modifier = Modifier
                .size(40.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
            border = BorderStroke(1.dp, color = Color(0x1A000000)),
        ) {
            // The default profile drawable serves both while loading and on failure, so a missing
            // or broken profileUrl still shows an image.
            val request = ImageRequest.Builder(LocalContext.current).placeholder(R.drawable.default_profile).data(data = attendee.profileUrl)
                .scale(Scale.FILL)
                .apply {
                    crossfade(true)
                }.error(R.drawable.default_profile).build()
            // The painter is remembered for this request, and the image fills the card while being
            // scaled to its height.
            Image(
                painter = rememberAsyncImagePainter(
                    request,
                ),
                contentDescription = "Profile Image",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight,
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the text column whatever width is left after the checkbox, spacers and
        // picture.
        renderAttendeeInfo(
            modifier = modifier.weight(1f),
            attendee = attendee
        )
        Spacer(modifier = Modifier.width(6.dp))
    }
}

@Composable
@Preview
private fun previewItem() {
    FlowTheme {
    }
}

@Composable
private fun renderAttendeeInfo(modifier: Modifier, attendee: Attendee) {
    Column(modifier = modifier.background(MaterialTheme.colorScheme.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Falls back to userId when name is empty. With name "" and userId "abc", both lines show
        // "abc".
        Text(
            text = attendee.name.ifEmpty { attendee.userId },
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FlowTheme.typography.h4_700_aos14
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The second line appears only when userId is present. If name and userId are both empty,
        // the row shows a single blank line.
        if(attendee.userId.isNotEmpty()) {
            Text(
                text = attendee.userId,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FlowTheme.typography.br3_400_aos13.copy(color = color_gray_999)
            )
        }
    }
}
