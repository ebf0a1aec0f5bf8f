package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs QRCodeViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"team.flow.feature.qrcode.QRCodeViewModel_HiltModules.KeyModule"})
public class _team_flow_feature_qrcode_QRCodeViewModel_HiltModules_KeyModule {
}
