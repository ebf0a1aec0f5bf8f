package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ProjectFolderSettingsViewModel_HiltModules.BindsModule into ViewModelComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.project.folder.ProjectFolderSettingsViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_project_folder_ProjectFolderSettingsViewModel_HiltModules_BindsModule {
}
