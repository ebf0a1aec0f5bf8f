package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DocumentCentralViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.documentcentral.DocumentCentralViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_documentcentral_DocumentCentralViewModel_HiltModules_BindsModule {
}
