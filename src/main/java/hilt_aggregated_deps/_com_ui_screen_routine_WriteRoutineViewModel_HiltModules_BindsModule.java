package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WriteRoutineViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.routine.WriteRoutineViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_routine_WriteRoutineViewModel_HiltModules_BindsModule {
}
