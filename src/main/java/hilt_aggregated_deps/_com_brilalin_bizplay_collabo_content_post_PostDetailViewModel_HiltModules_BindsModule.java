package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PostDetailViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.post.PostDetailViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_post_PostDetailViewModel_HiltModules_BindsModule {
}
