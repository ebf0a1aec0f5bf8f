package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install RetrofitCreator into SingletonComponent; the annotation carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.retrofit.RetrofitCreator"})
public class _com_brilalin_bizplay_collabo_retrofit_RetrofitCreator {
}
