package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install HiltWrapper_DefaultViewModelFactories_ActivityModule into ActivityComponent;
 * the annotation carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, modules = {"dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule"})
public class _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule {
}
