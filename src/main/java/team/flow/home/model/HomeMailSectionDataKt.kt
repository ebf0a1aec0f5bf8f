/*
 * Converts a mail record from the server response into the HomeMail shown on the home screen. It
 * turns the read flag into a Boolean and the raw received-time string into a localized label. The
 * label's format depends on how the mail's date compares with the current date. A received time
 * that can't be parsed becomes an empty label instead of an error.
 */
@file:JvmName("HomeMailSectionDataKt")

package team.flow.home.model

import android.content.Context
import core.model.home.ResponseActFlowEmailListR001Data
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import team.flow.feature.home.R

/**
 * readYn is uppercased before the comparison, so "y" and "Y" both mean read, and any other value
 * means unread.
 */
fun ResponseActFlowEmailListR001Data.MailData.toUiModel(context: Context): HomeMail =
    HomeMail(
        isRead = readYn.uppercase() == "Y",
        mailUrl = connectUrl,
        sender = from,
        title = title,
        receivedTime = formatMailDate(context, rgsnDttm)
    )

private fun formatMailDate(context: Context, time: String): String {
    // The input must be fourteen digits with no separators, running from year down to second.
    val mailFormat = SimpleDateFormat("yyyyMMddHHmmss")
    // The stored value is read as Asia/Seoul time, whatever the device's time zone is.
    mailFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")

    // This ParsePosition overload returns null instead of throwing on bad text, and that null
    // falls through to the empty string at the end.
    val dateTime = mailFormat.parse(time, ParsePosition(0))

    return dateTime?.let {
        // Both calendars use the device's default zone, so "same day" and "same year" are judged
        // in local time.
        val now = Calendar.getInstance()
        now.time = Date()

        val mailTime = Calendar.getInstance()
        mailTime.time = dateTime

        // Same day: time only; same year: month and day; otherwise full date
        val format = if (now.get(Calendar.YEAR) == mailTime.get(Calendar.YEAR)
            && now.get(Calendar.DAY_OF_YEAR) == mailTime.get(Calendar.DAY_OF_YEAR)
        ) {
            context.getString(R.string.TIME_A)
        } else {
            if (now.get(Calendar.YEAR) == mailTime.get(Calendar.YEAR)) {
                context.getString(R.string.MONTH_DAY)
            } else {
                context.getString(R.string.DATE)
            }
        }

        // The output uses the default zone and locale, so the Seoul timestamp is shown in the
        // device's local time.
        SimpleDateFormat(format).format(dateTime)
    } ?: ""
}
