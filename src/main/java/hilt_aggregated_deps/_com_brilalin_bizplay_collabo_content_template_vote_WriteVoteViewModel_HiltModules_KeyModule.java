package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WriteVoteViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.vote.WriteVoteViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_content_template_vote_WriteVoteViewModel_HiltModules_KeyModule {
}
