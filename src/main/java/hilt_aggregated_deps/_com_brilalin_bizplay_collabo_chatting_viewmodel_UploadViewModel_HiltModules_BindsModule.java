package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs UploadViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.chatting.viewmodel.UploadViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_chatting_viewmodel_UploadViewModel_HiltModules_BindsModule {
}
