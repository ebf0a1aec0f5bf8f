package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs VotersStatusViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_content_template_vote_VotersStatusViewModel_HiltModules_KeyModule {
}
