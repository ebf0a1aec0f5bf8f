package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install HiltWrapper_ActivityModule into ActivityRetainedComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"core.data.di.HiltWrapper_ActivityModule"})
public class _core_data_di_HiltWrapper_ActivityModule {
}
