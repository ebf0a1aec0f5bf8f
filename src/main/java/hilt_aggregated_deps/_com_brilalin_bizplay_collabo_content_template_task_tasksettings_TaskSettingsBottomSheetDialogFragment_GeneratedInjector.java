package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the TaskSettingsBottomSheetDialogFragment_GeneratedInjector entry point with
 * FragmentComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.template.task.tasksettings.TaskSettingsBottomSheetDialogFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_template_task_tasksettings_TaskSettingsBottomSheetDialogFragment_GeneratedInjector {
}
