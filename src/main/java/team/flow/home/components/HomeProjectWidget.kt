/*
 * Renders one project row on the home screen: a fixed-height clickable row that sends
 * NavigationToProject, a weighted left group with a color badge, a single-line title and optional
 * status icons, and a trailing star for favorites. The widget keeps no state of its own;
 * everything it shows comes from the HomeProject passed in, and every tap leaves through the one
 * event callback. The icon group is drawn only when at least one of six flags calls for an icon,
 * and then each icon checks its own flag in a fixed order.
 */
package team.flow.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_accent_yellow_d
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.feature.home.R
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeProject
import team.flow.home.model.isAnonymous
import team.flow.home.model.isDgbAnonymous
import team.flow.home.model.isPoscoAnonymous

/**
 * Top-level so every project row uses the same height; changing it changes the height of each row
 * built here.
 */
val ProjectWidgetHeight = 46.dp


/**
 * The modifier has no default, so each caller must pass one; this function adds the height and the
 * click on top of it.
 */
@Composable
fun HomeProjectWidget(
    modifier: Modifier,
    homeProject: HomeProject,
    event: (HomeEvent) -> Unit
) {

    // The left group takes all remaining width through weight(1f), so the star keeps its natural
    // size at the right edge.
    Row(
        modifier = modifier
            .height(ProjectWidgetHeight)
            .clickable {
                // Taps on the star are consumed by the star's own clickable and do not reach this
                // handler.
                event(HomeEvent.NavigationToProject(homeProject))
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        // 프로젝트 명 , badge
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The badge gets the project color and alarm count and is drawn before the title.
            ProjectBadge(
                projectColor = homeProject.projectColor,
                alarmCount = homeProject.alarmCount,
            )

            // weight(1f, fill = false) lets a long title shrink and end in an ellipsis, while a
            // short title keeps only its text width, so the icons follow it directly instead of
            // being pushed to the far edge.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 3.dp), // 아이콘과의 간격 확보
                text = homeProject.title,
                style = MaterialTheme.typography.titleSmall.copy(
                    fontSize = 14.sp,
                    color = color_gray_333
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )

            // 아이콘 랜더 여부
            val renderingIcon = listOf(
                homeProject.isOfficial,
                homeProject.isAnonymous(),
                homeProject.isManagerAuthJoin,
                !homeProject.isPushAlarm,
                homeProject.isPublic,
                homeProject.isCompanyProject,
            ).any { it }

            // This list must match the six checks below: a flag added to only one place either
            // leaves an empty padded row or hides its icon. For example, with isPushAlarm false
            // and every other flag off, the list yields true and only the push icon appears.
            if (renderingIcon) {
                Row(
                    modifier = Modifier.padding(start = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only this mark is an untinted Image; the other marks are Icons tinted gray.
                    if (homeProject.isOfficial) {
                        Image(
                            painter = painterResource(id = R.drawable.list_view_db_icon),
                            contentDescription = "공식 프로젝트?"
                        )
                    }

                    if (homeProject.isAnonymous()) {
                        Icon(
                            painter = painterResource(
                                id = when {
                                    // isDgbAnonymous() is checked first, so if both checks were
                                    // true the DGB drawable would win; if neither is true, the
                                    // plain anonymous drawable is used.
                                    homeProject.isDgbAnonymous() -> R.drawable.ic_anonymous_dgb
                                    homeProject.isPoscoAnonymous() -> R.drawable.ic_anonymous_posco
                                    else -> R.drawable.ic_anonymous
                                }
                            ),
                            contentDescription = "익명방",
                            tint = color_gray_999
                        )
                    }

                    if (homeProject.isManagerAuthJoin) {
                        Icon(
                            painter = painterResource(id = R.drawable.ico_01_wh),
                            contentDescription = "관리자 가입 승인 프로젝트",
                            tint = color_gray_999
                        )
                    }
                    // The flag is inverted: this icon appears when push alarms are off.
                    if (!homeProject.isPushAlarm) {
                        Icon(
                            painter = painterResource(id = R.drawable.ico_02_wh),
                            contentDescription = "푸시 알람 설정 값",
                            tint = color_gray_999
                        )
                    }
                    if (homeProject.isPublic) {
                        Icon(
                            painter = painterResource(id = R.drawable.ico_04_wh),
                            contentDescription = "회사 공개 프로젝트",
                            tint = color_gray_999
                        )
                    }
                    if (homeProject.isCompanyProject) {
                        Icon(
                            painter = painterResource(id = R.drawable.ico_03_wh),
                            contentDescription = "회사 프로젝트",
                            tint = color_gray_999
                        )
                    }
                }
            }
        }

        // Both the drawable and the tint follow isFavorite, so on and off look different in shape
        // and in color.
        Icon(
            painter = painterResource(
                id = if (homeProject.isFavorite) R.drawable.main_star_on else R.drawable.main_star_off
            ),
            contentDescription = "즐겨찾기",
            modifier = Modifier
                .padding(start = 20.dp)
                .clickable {
                    // currentFavorite is the value before the tap; the widget does not flip it, so
                    // the star changes only when a new HomeProject is passed in.
                    event(
                        HomeEvent.ClickedProjectFavorite(
                            srno = homeProject.projectSrno,
                            currentFavorite = homeProject.isFavorite
                        )
                    )
                },
            tint = if (homeProject.isFavorite) color_accent_yellow_d else color_gray_eee
        )
    }
}

@Preview(showBackground = true)
@Composable
fun HomeProjectWidgetPreview() {
    FlowTheme {
    }
}
