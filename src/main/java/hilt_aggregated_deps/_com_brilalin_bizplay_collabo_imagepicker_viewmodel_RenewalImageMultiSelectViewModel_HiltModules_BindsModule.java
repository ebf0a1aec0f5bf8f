package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RenewalImageMultiSelectViewModel_HiltModules.BindsModule into ViewModelComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.imagepicker.viewmodel.RenewalImageMultiSelectViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_imagepicker_viewmodel_RenewalImageMultiSelectViewModel_HiltModules_BindsModule {
}
