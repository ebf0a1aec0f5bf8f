/*
 * Returns today's date in the system default time zone, formatted with a pattern string loaded
 * from the app's resources through the application context; ofPattern uses the default locale, and
 * an invalid pattern throws IllegalArgumentException.
 */
package core.data.usecase

import android.content.Context
import core.data.R
import core.domain.usecase.home.GetTodayUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class GetTodayUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetTodayUseCase {
    override fun invoke(): String {
        val today = LocalDate.now().format(
            DateTimeFormatter.ofPattern(
                context.getString(R.string.MONTH_WEEK_DAY)
            )
        )

        return today
    }
}
