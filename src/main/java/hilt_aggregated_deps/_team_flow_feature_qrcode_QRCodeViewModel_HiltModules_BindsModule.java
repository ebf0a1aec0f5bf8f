package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs QRCodeViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"team.flow.feature.qrcode.QRCodeViewModel_HiltModules.BindsModule"})
public class _team_flow_feature_qrcode_QRCodeViewModel_HiltModules_BindsModule {
}
