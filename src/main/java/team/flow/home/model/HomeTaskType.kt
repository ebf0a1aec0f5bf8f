package team.flow.home.model

import androidx.annotation.StringRes
import team.flow.feature.home.R

/**
 * The task counters of the home task widget: tasks assigned to me (MY_) or requested by me
 * (THEIR_), due today, this week or this month. title names the card, subTitle the group in
 * the widget settings.
 */
enum class HomeTaskType(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
) {
    /**
     * The three MY_ entries share one subTitle and the three THEIR_ entries share the other, which
     * groups them in pairs of three.
     */
    MY_TASK_TODAY(R.string.home_task_my_today, R.string.home_task_assigned_to_me),
    MY_TASK_THIS_WEEK(R.string.home_task_my_this_week, R.string.home_task_assigned_to_me),
    MY_TASK_THIS_MONTH(R.string.home_task_my_this_month, R.string.home_task_assigned_to_me),
    THEIR_TASK_TODAY(R.string.home_task_their_today, R.string.home_task_requested_by_me),
    THEIR_TASK_THIS_WEEK(R.string.home_task_their_this_week, R.string.home_task_requested_by_me),
    THEIR_TASK_THIS_MONTH(R.string.home_task_their_this_month, R.string.home_task_requested_by_me),
}
