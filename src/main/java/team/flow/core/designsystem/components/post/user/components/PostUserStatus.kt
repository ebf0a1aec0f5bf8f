/*
 * Shows a post author's identity as two stacked rows: name with position, then company with
 * department. PostUserStatus reads isPlaceholder to choose between PostUserPlaceholder and
 * PostUserInfo, and passes both the caller's modifier and the PostUser to whichever it picks.
 * Every text is limited to one line and ends in an ellipsis, so long values are cut off instead of
 * wrapping.
 */
package team.flow.core.designsystem.components.post.user.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.components.post.user.model.PostUser
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_999

@Composable
fun PostUserStatus(
    modifier: Modifier = Modifier,
    postUser: PostUser,
    isPlaceholder: Boolean = false,
    ) {
    // isPlaceholder defaults to false, so callers that leave it out get the full info layout.
    if (isPlaceholder) {
        PostUserPlaceholder(modifier, postUser)
    } else {
        PostUserInfo(modifier, postUser)
    }
}

@Composable
fun PostUserPlaceholder(modifier: Modifier, postUser: PostUser) { }

@Composable
fun PostUserInfo(
    modifier: Modifier,
    postUser: PostUser
) {
    // The caller's modifier is applied only to this outer column, which also draws the theme
    // background behind both rows.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The name is capped at 250dp so that a very long name is cut off before it can push
            // the position out of the row.
            Text(
                text = postUser.name,
                modifier = Modifier.widthIn(max = 250.dp),
                style = FlowTheme.typography.h4_700_aos14,
                maxLines = 1, overflow = TextOverflow.Ellipsis
            )

            // weight(1f) gives the position whatever width is left after the name.
            Text(
                text = postUser.position,
                modifier = Modifier.weight(1f),
                style = FlowTheme.typography.br2_400_aos14.copy(color = color_gray_555),
                maxLines = 1, overflow = TextOverflow.Ellipsis)
        }

        // Puts a fixed 2dp gap between the name row and the company row.
        Spacer(modifier = Modifier.height(2.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The company is capped at 125dp, half the name's cap, and uses smaller grey text than
            // the first row.
            Text(
                text = postUser.company,
                modifier = Modifier.widthIn(max = 125.dp),
                style = FlowTheme.typography.br3_400_aos13.copy(color = color_gray_999),
                maxLines = 1, overflow = TextOverflow.Ellipsis
            )

            Text(
                text = postUser.department,
                modifier = Modifier.widthIn(min = 250.dp).weight(1f),
                style = FlowTheme.typography.br3_400_aos13.copy(color = color_gray_999),
                maxLines = 1, overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
@Preview
fun PostUserStatusPreview() {
    FlowTheme {
        // Only postUser is passed here, so isPlaceholder falls back to false and the preview shows
        // the info layout.
        PostUserStatus(
            postUser =
            PostUser(
                name = "홍길동",
                position = "책임",
                company = "샘플컴퍼니",
                department = "기획팀"
            )
        )
    }
}
