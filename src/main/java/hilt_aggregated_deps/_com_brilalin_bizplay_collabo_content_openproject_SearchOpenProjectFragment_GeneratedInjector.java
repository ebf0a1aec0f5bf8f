package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the SearchOpenProjectFragment_GeneratedInjector entry point with FragmentComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.openproject.SearchOpenProjectFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_openproject_SearchOpenProjectFragment_GeneratedInjector {
}
