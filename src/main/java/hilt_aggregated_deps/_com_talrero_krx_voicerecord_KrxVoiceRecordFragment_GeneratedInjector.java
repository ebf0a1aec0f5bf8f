/*
 * Empty marker whose AggregatedDeps annotation registers the KrxVoiceRecordFragment injector as an
 * entry point of Hilt's FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.talrero.krx.voicerecord.KrxVoiceRecordFragment_GeneratedInjector"})
public class _com_talrero_krx_voicerecord_KrxVoiceRecordFragment_GeneratedInjector {
}
