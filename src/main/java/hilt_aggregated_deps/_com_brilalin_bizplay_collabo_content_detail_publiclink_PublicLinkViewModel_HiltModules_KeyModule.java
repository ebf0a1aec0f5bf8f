package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PublicLinkViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_content_detail_publiclink_PublicLinkViewModel_HiltModules_KeyModule {
}
