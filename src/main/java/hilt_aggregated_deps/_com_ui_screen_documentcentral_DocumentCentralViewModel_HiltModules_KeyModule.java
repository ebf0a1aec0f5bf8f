package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DocumentCentralViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.documentcentral.DocumentCentralViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_documentcentral_DocumentCentralViewModel_HiltModules_KeyModule {
}
