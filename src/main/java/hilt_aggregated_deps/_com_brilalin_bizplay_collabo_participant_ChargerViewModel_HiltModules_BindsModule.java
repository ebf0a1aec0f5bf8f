package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ChargerViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.participant.ChargerViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_participant_ChargerViewModel_HiltModules_BindsModule {
}
