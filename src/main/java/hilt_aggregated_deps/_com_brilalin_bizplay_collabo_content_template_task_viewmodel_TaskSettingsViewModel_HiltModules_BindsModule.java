package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TaskSettingsViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.task.viewmodel.TaskSettingsViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_template_task_viewmodel_TaskSettingsViewModel_HiltModules_BindsModule {
}
