/*
 * Maps a home feed domain record into a HomePost. formatDate renders the timestamp, buildSubTitle
 * joins it with the writer or project title, and toUiModel chooses the title and category. It
 * returns null for unknown type codes.
 */
package team.flow.home.model

import android.content.Context

import core.conf.Conf
import core.model.home.HomePostDomain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import team.flow.feature.home.R

/**
 * @return 알림받은 날짜 formatting
 */
fun formatDate(time: String, context: Context): String {
    val tz = if (Conf.IS_MORNING_MATE) "UTC" else "Asia/Seoul"
    val formatter = SimpleDateFormat("yyyyMMddHHmmss").apply { timeZone = TimeZone.getTimeZone(tz) }

    // A parse failure is caught and becomes null, so the function then returns an empty string.
    runCatching { formatter.parse(time) }.getOrNull()?.let { date ->
        val today = Calendar.getInstance().apply { setTime(Date()) }
        val postDate = Calendar.getInstance().apply { setTime(date) }

        // Same day uses the time pattern, same year the month-day pattern, otherwise the full date
        // pattern, each read from string resources.
        val pattern = if (today[Calendar.YEAR] == postDate[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == postDate[Calendar.DAY_OF_YEAR]) {
            context.getString(R.string.TIME_A)
        } else if (today[Calendar.YEAR] == postDate[Calendar.YEAR]) {
            context.getString(R.string.MONTH_DAY)
        } else {
            context.getString(R.string.DATE)
        }
        return SimpleDateFormat(pattern).format(date) ?: ""
    }

    return ""
}

fun buildSubTitle(
    type: String,
    date: String,
    projectTitle: String,
    writer: String,
): String {
    return when (type) {
        "BOOKMARK", "MENTION" -> "$date | $projectTitle"
        else -> "$date | $writer"
    }
}

/**
 * mapping [HomePostDomain] to [HomePost]
 *
 * @see HomePost
 */
fun HomePostDomain.toUiModel(type: String, context: Context): HomePost? {
    // Mention text is flattened to one line; the \r branch matches first, so a \r\n pair becomes
    // two spaces.
    val title = when (type) {
        "MENTION" -> contents.replace("\r|\n|\r\n".toRegex(), " ")
        else -> postTitle
    }
    val subTitle =
        buildSubTitle(type, formatDate(date, context), projectTitle, writer)
    // Several server codes share one category; for example, both 3 and 93 map to SCHEDULE.
    val postType = when (this.type) {
        "1", "5", "91" -> HomePost.HomePostType.POST
        "2" -> HomePost.HomePostType.TODO
        "3", "93" -> HomePost.HomePostType.SCHEDULE
        "4", "92" -> HomePost.HomePostType.TASK
        "6" -> HomePost.HomePostType.VOTE
        "-1" -> HomePost.HomePostType.COMMENT
        else -> return null
    }
    return HomePost(title, subTitle, postType, this.type, projectSrno, postSrno, remarkSrno, replySrno)
}
