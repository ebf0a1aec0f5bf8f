package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WriteRoutineSettingViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.routine.WriteRoutineSettingViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_routine_WriteRoutineSettingViewModel_HiltModules_KeyModule {
}
