package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the CategoryListActivity_GeneratedInjector entry point with ActivityComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.category.CategoryListActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_category_CategoryListActivity_GeneratedInjector {
}
