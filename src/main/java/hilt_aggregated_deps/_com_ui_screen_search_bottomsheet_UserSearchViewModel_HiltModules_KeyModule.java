package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs UserSearchViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.search.bottomsheet.UserSearchViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_search_bottomsheet_UserSearchViewModel_HiltModules_KeyModule {
}
