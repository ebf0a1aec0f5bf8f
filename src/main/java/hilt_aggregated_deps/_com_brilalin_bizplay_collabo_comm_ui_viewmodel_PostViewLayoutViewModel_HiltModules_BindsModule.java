package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PostViewLayoutViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.comm.ui.viewmodel.PostViewLayoutViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_comm_ui_viewmodel_PostViewLayoutViewModel_HiltModules_BindsModule {
}
