package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TaskAiFilterViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.task.ai.TaskAiFilterViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_task_ai_TaskAiFilterViewModel_HiltModules_BindsModule {
}
