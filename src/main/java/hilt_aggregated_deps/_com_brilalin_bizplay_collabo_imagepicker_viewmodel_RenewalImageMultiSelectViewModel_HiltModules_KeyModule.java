package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RenewalImageMultiSelectViewModel_HiltModules.KeyModule into ActivityRetainedComponent;
 * the class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.imagepicker.viewmodel.RenewalImageMultiSelectViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_imagepicker_viewmodel_RenewalImageMultiSelectViewModel_HiltModules_KeyModule {
}
