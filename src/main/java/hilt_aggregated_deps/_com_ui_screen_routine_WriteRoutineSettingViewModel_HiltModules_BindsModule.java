package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WriteRoutineSettingViewModel_HiltModules.BindsModule into ViewModelComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.routine.WriteRoutineSettingViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_routine_WriteRoutineSettingViewModel_HiltModules_BindsModule {
}
