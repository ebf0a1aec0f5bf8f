package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install WebViewPoolModule into SingletonComponent; the annotation carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.web.cache.WebViewPoolModule"})
public class _com_brilalin_bizplay_collabo_web_cache_WebViewPoolModule {
}
