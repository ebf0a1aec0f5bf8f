package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the FragmentEntryPoint entry point with FragmentComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint"})
public class _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint {
}
