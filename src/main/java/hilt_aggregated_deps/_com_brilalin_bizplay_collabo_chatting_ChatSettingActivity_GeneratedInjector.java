package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ChatSettingActivity_GeneratedInjector entry point with ActivityComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.chatting.ChatSettingActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_chatting_ChatSettingActivity_GeneratedInjector {
}
