package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs VotersStatusViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.vote.VotersStatusViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_template_vote_VotersStatusViewModel_HiltModules_BindsModule {
}
