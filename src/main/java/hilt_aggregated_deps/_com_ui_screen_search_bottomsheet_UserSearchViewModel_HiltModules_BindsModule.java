package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs UserSearchViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.search.bottomsheet.UserSearchViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_search_bottomsheet_UserSearchViewModel_HiltModules_BindsModule {
}
