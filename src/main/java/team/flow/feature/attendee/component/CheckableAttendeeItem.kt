/*
 * Draws one selectable attendee row: a circular checkbox, a rounded profile image loaded
 * asynchronously, and a text block with name, position, company and department. The checked state
 * is held by the caller, and both the row and the checkbox report the negated current value
 * through onChecked. CheckableAttendeeItem lays out the fixed-width parts and gives the remaining
 * width to attendeeDetails, which stacks two lines of single-line, ellipsized text.
 */
package team.flow.feature.attendee.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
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
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_ddd
import team.flow.feature.attendee.model.Attendee

/**
 * Stateless: the row only shows the checked value it is given, so the caller must feed the new
 * value back in for the checkbox to change.
 */
@Composable
fun CheckableAttendeeItem(
	modifier: Modifier = Modifier,
	attendee: Attendee,
	checked: Boolean,
	onChecked: (Boolean) -> Unit,
) {

	Row(
		modifier = modifier
			.background(color = MaterialTheme.colorScheme.background)
			.padding(10.dp)
			.noRippleClickable {
				// Tapping anywhere on the row toggles, without a ripple; with checked = false this
				// calls onChecked(true).
				onChecked(!checked)
			},
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start
	) {
		// Sends the same negated value as the row click, so a tap on the box or on the row gives
		// the same result.
		FlowCircleCheckBox(
			checked = checked,
			onCheckedChange = {
				onChecked(!checked)
			}
		)
		Spacer(modifier = Modifier.width(16.dp))
		Card(
			modifier = Modifier
				.size(40.dp),
			shape = RoundedCornerShape(16.dp),
			elevation = CardDefaults.cardElevation(
				defaultElevation = 0.dp
			),
			border = BorderStroke(
				width = 1.dp,
				color = Color(0x1A000000)
			),
		) {
			// Coil shows default_profile while loading and again if the request fails, so the 40dp
			// avatar slot is always filled.
			Image(
				painter = rememberAsyncImagePainter(
					ImageRequest.Builder(LocalContext.current)
						.placeholder(R.drawable.default_profile)
						.data(attendee.profileUrl)
						.scale(Scale.FILL)
						.crossfade(true)
						.error(R.drawable.default_profile)
						.build()
				),
				contentDescription = "프로필",
				modifier = Modifier
					.fillMaxSize(),
				contentScale = ContentScale.FillHeight,
			)
		}
		Spacer(modifier = Modifier.width(10.dp))
		// The weight lets the details column take whatever width is left after the checkbox,
		// avatar and spacers.
		attendeeDetails(modifier = modifier.weight(1f), attendee)
		Spacer(modifier = Modifier.width(6.dp))
	}
}


/**
 * Line one shows name and position. Line two shows company and department and appears only when at
 * least one of them is non-empty.
 */
@Composable
fun attendeeDetails(
	modifier: Modifier,
	attendee: Attendee,
) {
	Column(
		modifier = modifier
			.background(color = MaterialTheme.colorScheme.background),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			// The name is capped at 230dp and cut with an ellipsis, so a long name still leaves
			// room for the position.
			Text(
				text = attendee.name,
				style = FlowTheme.typography.h4_700_aos14,
				modifier = Modifier.widthIn(
					max = 230.dp,
				),
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
			)
			Spacer(modifier = Modifier.width(4.dp))
			// The weight makes the position fill the rest of the first line, truncated to one
			// line.
			Text(
				text = attendee.position,
				style = FlowTheme.typography.br2_400_aos14.copy(color = color_gray_555),
				modifier = Modifier.weight(1f),
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
			)
		}
		Spacer(modifier = Modifier.height(2.dp))
		// If both company and department are empty strings, the second line and its divider are
		// skipped and only the 2dp spacer remains.
		if (attendee.company.isNotEmpty() || attendee.department.isNotEmpty()) {

			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically,
			) {

				// The company is capped at 115dp, so the divider and department start at most that
				// far in.
				Text(
					text = attendee.company,
					style = FlowTheme.typography.br3_400_aos13.copy(color = color_gray_999),
					modifier = Modifier.widthIn(
						max = 115.dp,
					),
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
				)
				// This 13dp divider with 4dp padding on each side separates company from
				// department.
				VerticalDivider(
					modifier = Modifier
						.padding(
							horizontal = 4.dp
						)
						.height(13.dp),
					color = color_gray_ddd
				)
				Text(
					text = attendee.department,
					style = FlowTheme.typography.br3_400_aos13.copy(color = color_gray_999),
					modifier = Modifier
						.widthIn(
							min = 250.dp,
						)
						.weight(1f),
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
				)
			}
		}

	}
}

@Composable
@Preview
fun attendeeItemPreview() {
	FlowTheme {
	}
}
