package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RoutinePostViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.routine.RoutinePostViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_routine_RoutinePostViewModel_HiltModules_BindsModule {
}
