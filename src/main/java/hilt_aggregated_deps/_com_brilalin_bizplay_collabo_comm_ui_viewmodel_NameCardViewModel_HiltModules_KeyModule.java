package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NameCardViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.comm.ui.viewmodel.NameCardViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_comm_ui_viewmodel_NameCardViewModel_HiltModules_KeyModule {
}
