package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the Collabo_GeneratedInjector entry point with SingletonComponent; the body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.Collabo_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_Collabo_GeneratedInjector {
}
