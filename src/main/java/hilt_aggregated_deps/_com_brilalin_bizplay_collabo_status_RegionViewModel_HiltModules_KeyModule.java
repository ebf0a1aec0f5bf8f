package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RegionViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.status.RegionViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_status_RegionViewModel_HiltModules_KeyModule {
}
