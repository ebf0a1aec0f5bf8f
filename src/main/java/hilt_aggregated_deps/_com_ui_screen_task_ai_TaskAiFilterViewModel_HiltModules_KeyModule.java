package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TaskAiFilterViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.task.ai.TaskAiFilterViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_task_ai_TaskAiFilterViewModel_HiltModules_KeyModule {
}
