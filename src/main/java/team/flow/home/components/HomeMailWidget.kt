/*
 * Renders one mail entry as a tappable row, with the sender and title stacked on the left and the
 * received time in a grey rounded badge on the right. Tapping the row does not navigate by itself:
 * it sends a HomeEvent.NavigationToMail carrying the mail's mailUrl to the caller's event handler,
 * which decides what happens. A preview shows the row with one sample mail.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.exts.noRippleClickable
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_f3f3f3
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeMail

@Composable
fun HomeMailWidget(
    modifier: Modifier,
    homeMail: HomeMail,
    event: (HomeEvent) -> Unit
) {
    // The caller's modifier is applied first, then the 15dp bottom padding, then the click
    // handler. Because the handler comes after the padding, the gap below the row is not part of
    // the tappable area.
    Row(
        modifier = modifier
            .padding(bottom = 15.dp)
            .noRippleClickable {
                navigateToMail(event, homeMail)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1F) gives the text column all the width the time badge leaves over. Long senders
        // or titles are then cut off with an ellipsis instead of pushing the badge out of the row.
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sender and title are each held to one line. The theme styles are copied so that only
            // the colour and size change and the rest of the typography is kept.
            Text(
                text = homeMail.sender,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall.copy(
                    color = color_gray_333,
                    fontSize = 15.sp
                )
            )
            Text(
                text = homeMail.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = color_gray_555,
                    fontSize = 13.sp
                )
            )
        }
        // The badge has a fixed 23dp height whatever its text. The background is set before the
        // inner padding, so the grey rounded shape also covers the padded space around the text.
        Box(
            modifier = Modifier
                .height(23.dp)
                .background(color = color_gray_f3f3f3, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 3.dp),
            contentAlignment = Alignment.Center
        ) {
            // receivedTime is shown exactly as HomeMail supplies it; no date formatting happens
            // here.
            Text(
                text = homeMail.receivedTime,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall.copy(
                    color = color_gray_555,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

/**
 * Wraps the mail's URL in the navigation event and passes it to the handler given to the widget.
 */
private fun navigateToMail(event: (HomeEvent) -> Unit, homeMail: HomeMail) {
    event(HomeEvent.NavigationToMail(homeMail.mailUrl))
}

@Preview(showBackground = true)
@Composable
fun HomeMailWidgetPreview() {
    FlowTheme {
        // The sample mail is unread and the handler is an empty lambda, so taps in the preview do
        // nothing.
        HomeMailWidget(
            modifier = Modifier,
            homeMail = HomeMail(
                sender = "프로젝트 알림\uD83D\uDD14 (예시회사)",
                title = "[프로젝트] 신규 프로젝트에 초대되었습니다.",
                receivedTime = "7월 06일",
                isRead = false,
                mailUrl = ""
            ),
            event = {}
        )
    }
}
