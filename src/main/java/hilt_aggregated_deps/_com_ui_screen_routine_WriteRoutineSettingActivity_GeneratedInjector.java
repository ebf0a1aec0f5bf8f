package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the WriteRoutineSettingActivity_GeneratedInjector entry point with ActivityComponent;
 * the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.ui.screen.routine.WriteRoutineSettingActivity_GeneratedInjector"})
public class _com_ui_screen_routine_WriteRoutineSettingActivity_GeneratedInjector {
}
