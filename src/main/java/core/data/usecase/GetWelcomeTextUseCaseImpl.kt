/*
 * Picks a greeting string resource from the current local time, with three ranges: 05:00 to before
 * 12:00, 12:00 to before 21:00, and 21:00 through midnight to before 05:00. runCatching turns any
 * exception, such as a missing resource, into an empty string.
 */
package core.data.usecase

import android.content.Context
import core.data.R
import core.domain.usecase.home.GetWelcomeTextUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalTime
import javax.inject.Inject

class GetWelcomeTextUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetWelcomeTextUseCase {
    override fun invoke(): String = runCatching {
        val now = LocalTime.now()
        val morningStart = LocalTime.of(5, 0)
        val afternoonStart = LocalTime.of(12, 0)
        val nightStart = LocalTime.of(21, 0)

        // Each range includes its start time and the whole of its last minute
        when {
            (now.isAfter(morningStart) || now == morningStart) && now.isBefore(LocalTime.of(11, 59).plusMinutes(1)) -> {
                context.getString(R.string.HOME_A_171)
            }

            (now.isAfter(afternoonStart) || now == afternoonStart) && now.isBefore(LocalTime.of(20, 59).plusMinutes(1)) -> {
                context.getString(R.string.HOME_A_172)
            }

            // The night range wraps past midnight, so it joins two checks with OR: 23:30 matches
            // because it is after 21:00, and 04:59:30 matches because it is before 05:00.
            now.isAfter(nightStart) || now == nightStart || now.isBefore(LocalTime.of(4, 59).plusMinutes(1)) -> {
                context.getString(R.string.HOME_A_173)
            }

            else -> ""
        }
    }.getOrDefault(
        defaultValue = ""
    )
}
