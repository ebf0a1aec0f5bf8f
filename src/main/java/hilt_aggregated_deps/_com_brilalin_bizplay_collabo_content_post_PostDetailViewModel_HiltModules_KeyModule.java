package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PostDetailViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.content.post.PostDetailViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_content_post_PostDetailViewModel_HiltModules_KeyModule {
}
