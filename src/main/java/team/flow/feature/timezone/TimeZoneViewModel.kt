/*
 * Loads the calendar time zones as soon as the view model is built, requesting them in the app's
 * stored language. Each fetched entity is mapped to the screen model. The success callback sends
 * the list back as an event, so every state change passes through reduceState. The state keeps the
 * full list separate from the displayed one. Each query filters the full list afresh, so a shorter
 * query widens the results again.
 */
package team.flow.feature.timezone

import android.content.Context

import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref
import core.domain.usecase.base.BaseUseCase
import core.domain.usecase.calendar.GetCalendarTimeZoneUseCase
import core.model.calendar.TimeZoneEntity

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

import androidx.lifecycle.viewModelScope

import team.flow.core.designsystem.base.MviViewModel
import team.flow.feature.timezone.model.TimeZone
import team.flow.feature.timezone.model.toUiModel
import team.flow.feature.timezone.mvi.TimeZoneSideEffect
import team.flow.feature.timezone.mvi.TimeZoneViewEvent
import team.flow.feature.timezone.mvi.TimeZoneViewState

@HiltViewModel
class TimeZoneViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val getTimeZoneUseCase: GetCalendarTimeZoneUseCase,
) : MviViewModel<TimeZoneViewState, TimeZoneViewEvent, TimeZoneSideEffect>(TimeZoneViewState()) {

    init {
        fetchTimeZones()
    }

    fun fetchTimeZones() {
        // The arguments after the language tag are, in order, the start callback, the mapper, the
        // success callback and the error callback. A failure only logs and sends no event, so the
        // state stays as it was.
        getTimeZoneUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            resolveLanguageTag(BizPref.Config.getFLOW_LANGUAGE(context)),
            { provideValue() },
            ::mapList,
            { timeZoneList: List<TimeZone> -> event(TimeZoneViewEvent.FetchTimeZoneList(timeZoneList)) },
            { cause: Throwable -> mapError(cause) },
        )
    }

    companion object {
        /** The fetch's onStart: nothing to do. */
        @JvmStatic
        fun provideValue(): Any = Unit

        /** Maps the fetched domain time zones to the screen's model. */
        @JvmStatic
        fun mapList(domainEntity: List<TimeZoneEntity>): List<TimeZone> = domainEntity.map(TimeZoneEntity::toUiModel)

        /** The fetch's onError: the failure is only logged. */
        @JvmStatic
        fun mapError(cause: Throwable): Any {
            PrintLog.printErrorLog("TLW", "getTimeZone error >> $cause")
            return Unit
        }
    }

    override suspend fun reduceState(
        currentState: TimeZoneViewState,
        event: TimeZoneViewEvent,
    ): TimeZoneViewState = when (event) {
        is TimeZoneViewEvent.FetchTimeZoneList -> {
            // The full list is shown until the next query event re-filters.
            currentState.copy(timeZones = event.list, displayTimeZones = event.list)
        }

        is TimeZoneViewEvent.UpdateTimeZoneQuery -> {
            currentState.copy(
                displayTimeZones = currentState.timeZones.filter {
                    it.gmtTime.contains(event.query) || it.text.contains(event.query) || it.region.contains(event.query)
                },
            )
        }
    }
}

// Maps the stored app language to the language tag used for the time zone request
private fun resolveLanguageTag(language: String): String = when {
    // Only the full tag "en_US" selects US. A bare "en" equals Locale.UK.language and takes the UK
    // branch, and both cases end as "en".
    language == Locale.US.toString() -> Locale.US
    language == Locale.UK.language || language == Locale.UK.toString() -> Locale.UK
    language == Locale.JAPAN.language || language == Locale.JAPAN.toString() -> Locale.JAPAN
    language == Locale.KOREA.language || language == Locale.KOREA.toString() -> Locale.KOREA
    // "zh" is the language of both Chinese locales, so a bare "zh" always lands here as simplified
    // Chinese. Only "zh_TW" reaches the traditional branch.
    language == Locale.SIMPLIFIED_CHINESE.language ||
        language == Locale.SIMPLIFIED_CHINESE.toString()
    -> Locale.SIMPLIFIED_CHINESE
    language == Locale.TRADITIONAL_CHINESE.language ||
        language == Locale.TRADITIONAL_CHINESE.toString()
    -> Locale.TRADITIONAL_CHINESE
    language == Locale.GERMAN.language || language == Locale.GERMAN.toString() -> Locale.GERMAN
    language == Locale.FRANCE.language || language == Locale.FRANCE.toString() -> Locale.FRANCE
    // These three languages match only bare codes. Any other value, such as "pt_BR", falls through
    // to UK and yields "en".
    language == "pt" -> Locale("pt")
    language == "vi" -> Locale("vi")
    language == "es" -> Locale("es")
    else -> Locale.UK
}.let { locale ->
    when (locale) {
        // Chinese keeps its full tag, "zh_CN" or "zh_TW". Every other locale sends only its
        // language code, so Locale.JAPAN yields "ja".
        Locale.SIMPLIFIED_CHINESE -> Locale.SIMPLIFIED_CHINESE.toString()
        Locale.TRADITIONAL_CHINESE -> Locale.TRADITIONAL_CHINESE.toString()
        else -> locale.language
    }
}
