package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PublicLinkViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_detail_publiclink_PublicLinkViewModel_HiltModules_BindsModule {
}
