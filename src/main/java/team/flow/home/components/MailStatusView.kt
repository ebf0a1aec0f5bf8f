/*
 * Adds the home screen's mail section to a lazy grid, choosing which rows to emit from the
 * section's mail status. The loading, no-email and no-active-domain statuses each emit one fixed
 * row. A successful status emits one mail widget row per mail and then a more button, or a single
 * empty-state row when the list is empty. Every row spans the caller's column count, and clicks
 * from mail widgets and the more button leave through the event callback.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeMailSectionData
import team.flow.home.model.Section

/**
 * This emits grid items rather than drawing, so it runs inside a lazy grid's content block; span
 * is the number of columns each row covers, so passing the grid's full count, such as 2 in a
 * two-column grid, makes every row full width.
 */
fun LazyGridScope.MailStatusView(mailBoardData: HomeMailSectionData, span: Int, event: (HomeEvent) -> Unit) {

    when (mailBoardData.flowMailStatus) {
        HomeMailSectionData.FlowMailStatus.LOADING -> {
            // The contentType tags let the grid reuse compositions only between rows of the same
            // kind.
            item(
                span = { GridItemSpan(span) }, contentType = { Section.Companion.ContentType.LOTTIE_PROGRESS },
                content = ComposableSingletonsMailStatusViewKt.lambda_1,
            )
        }
        HomeMailSectionData.FlowMailStatus.NOT_USE_EMAIL -> {
            item(
                span = { GridItemSpan(span) },
                content = ComposableSingletonsMailStatusViewKt.lambda_2,
            )
        }
        HomeMailSectionData.FlowMailStatus.NO_ACTIVE_DOMAIN -> {
            item(
                span = { GridItemSpan(span) },
                content = ComposableSingletonsMailStatusViewKt.lambda_3,
            )
        }
        HomeMailSectionData.FlowMailStatus.SUCCESS -> {
            if (mailBoardData.mails.isNotEmpty()) {
                // The index is ignored and every mail row shares one contentType; for example,
                // three mails give three mail rows, one more button and the spacer, so five items
                // in all.
                itemsIndexed(
                    items = mailBoardData.mails,
                    span = { _, _ ->
                        GridItemSpan(span)
                    },
                    contentType = { _, _ -> Section.Companion.ContentType.MAIL_ITEM },
                    itemContent = { _, mail ->
                        HomeMailWidget(
                            Modifier
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(
                                    start = Section.Others.HORIZONTAL_PADDING,
                                    end = Section.Others.HORIZONTAL_PADDING,
                                    bottom = 10.dp
                                ),
                            mail,
                            event
                        )
                    })
                item(
                    span = { GridItemSpan(span) }, contentType = { Section.Companion.ContentType.MORE_BTN }
                ) {
                    // The click lambda sends ClickMailMore every time it is invoked; the isMore
                    // flag is only passed to the button.
                    HomeWidgetMoreButton(mailBoardData.isMore) {
                        event.invoke(HomeEvent.ClickMailMore)
                    }
                }
            } else {
                // A successful but empty list gets this one row and no more button.
                item(
                    span = { GridItemSpan(span) }, contentType = { Section.Companion.ContentType.WIDGET_EMPTY },
                    content = ComposableSingletonsMailStatusViewKt.lambda_4,
                )
            }

        }
    }

    // trailing spacer, added for every status
    item(
        span = { GridItemSpan(span) }, contentType = { Section.Companion.ContentType.SPACER },
        content = ComposableSingletonsMailStatusViewKt.lambda_5,
    )
}

/**
 * The mail section's content while no mail status has arrived yet: the loading animation on white,
 * with the section's horizontal padding.
 */
@Composable
fun MailStatusEmpty() {
    // Centering in both directions keeps the loading animation in the middle of the full-width
    // white band.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = Section.Others.HORIZONTAL_PADDING),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LottieLoadingView()
    }
}
