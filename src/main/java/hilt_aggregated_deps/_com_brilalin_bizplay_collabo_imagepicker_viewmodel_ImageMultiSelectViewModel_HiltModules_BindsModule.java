package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ImageMultiSelectViewModel_HiltModules.BindsModule into ViewModelComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.imagepicker.viewmodel.ImageMultiSelectViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_imagepicker_viewmodel_ImageMultiSelectViewModel_HiltModules_BindsModule {
}
