package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RepeatSettingViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.dorroro.calendar.event.repeat.RepeatSettingViewModel_HiltModules.KeyModule"})
public class _com_dorroro_calendar_event_repeat_RepeatSettingViewModel_HiltModules_KeyModule {
}
