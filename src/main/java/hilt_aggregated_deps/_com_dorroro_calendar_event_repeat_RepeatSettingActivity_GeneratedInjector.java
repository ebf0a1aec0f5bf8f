package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the RepeatSettingActivity_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.dorroro.calendar.event.repeat.RepeatSettingActivity_GeneratedInjector"})
public class _com_dorroro_calendar_event_repeat_RepeatSettingActivity_GeneratedInjector {
}
