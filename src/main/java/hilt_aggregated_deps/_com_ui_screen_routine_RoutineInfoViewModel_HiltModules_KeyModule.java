package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RoutineInfoViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.routine.RoutineInfoViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_routine_RoutineInfoViewModel_HiltModules_KeyModule {
}
