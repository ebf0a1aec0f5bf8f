/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install KrxClientModule into
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.talrero.krx.di.KrxClientModule"})
public class _com_talrero_krx_di_KrxClientModule {
}
