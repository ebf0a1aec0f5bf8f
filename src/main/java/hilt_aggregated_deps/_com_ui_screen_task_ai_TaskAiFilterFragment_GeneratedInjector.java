package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the TaskAiFilterFragment_GeneratedInjector entry point with FragmentComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.ui.screen.task.ai.TaskAiFilterFragment_GeneratedInjector"})
public class _com_ui_screen_task_ai_TaskAiFilterFragment_GeneratedInjector {
}
