/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install the KrxRecordViewModel
 * BindsModule into the ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.talrero.krx.voicerecord.KrxRecordViewModel_HiltModules.BindsModule"})
public class _com_talrero_krx_voicerecord_KrxRecordViewModel_HiltModules_BindsModule {
}
