package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RepeatSettingViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.dorroro.calendar.event.repeat.RepeatSettingViewModel_HiltModules.BindsModule"})
public class _com_dorroro_calendar_event_repeat_RepeatSettingViewModel_HiltModules_BindsModule {
}
