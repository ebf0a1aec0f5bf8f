package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ImageMultiSelectViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.imagepicker.viewmodel.ImageMultiSelectViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_imagepicker_viewmodel_ImageMultiSelectViewModel_HiltModules_KeyModule {
}
