package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TaskViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.task.viewmodel.TaskViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_task_viewmodel_TaskViewModel_HiltModules_KeyModule {
}
