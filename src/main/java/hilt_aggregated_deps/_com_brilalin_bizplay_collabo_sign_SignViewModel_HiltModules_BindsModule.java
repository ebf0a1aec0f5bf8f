package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SignViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.sign.SignViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_sign_SignViewModel_HiltModules_BindsModule {
}
