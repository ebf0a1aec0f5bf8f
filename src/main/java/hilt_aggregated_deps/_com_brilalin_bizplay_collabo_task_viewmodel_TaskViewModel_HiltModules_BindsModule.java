package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TaskViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.task.viewmodel.TaskViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_task_viewmodel_TaskViewModel_HiltModules_BindsModule {
}
