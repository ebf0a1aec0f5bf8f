package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs GatherViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.gatherview.GatherViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_gatherview_GatherViewModel_HiltModules_KeyModule {
}
