package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the RenewalProjectFolderSettingsActivity_GeneratedInjector entry point with
 * ActivityComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.ui.screen.project.folder.RenewalProjectFolderSettingsActivity_GeneratedInjector"})
public class _com_ui_screen_project_folder_RenewalProjectFolderSettingsActivity_GeneratedInjector {
}
