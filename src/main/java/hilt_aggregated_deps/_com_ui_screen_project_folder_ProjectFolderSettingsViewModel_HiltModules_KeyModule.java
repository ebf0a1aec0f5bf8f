package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ProjectFolderSettingsViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.project.folder.ProjectFolderSettingsViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_project_folder_ProjectFolderSettingsViewModel_HiltModules_KeyModule {
}
