/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install the KrxRecordViewModel
 * KeyModule into the ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.talrero.krx.voicerecord.KrxRecordViewModel_HiltModules.KeyModule"})
public class _com_talrero_krx_voicerecord_KrxRecordViewModel_HiltModules_KeyModule {
}
