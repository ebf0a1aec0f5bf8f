package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs FuncDeployViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.status.FuncDeployViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_status_FuncDeployViewModel_HiltModules_KeyModule {
}
