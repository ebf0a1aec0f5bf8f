package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the VotingListFragment_GeneratedInjector entry point with FragmentComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.template.vote.VotingListFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_template_vote_VotingListFragment_GeneratedInjector {
}
