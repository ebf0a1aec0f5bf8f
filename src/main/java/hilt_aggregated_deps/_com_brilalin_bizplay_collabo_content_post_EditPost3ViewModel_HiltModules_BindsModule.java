package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs EditPost3ViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.post.EditPost3ViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_post_EditPost3ViewModel_HiltModules_BindsModule {
}
