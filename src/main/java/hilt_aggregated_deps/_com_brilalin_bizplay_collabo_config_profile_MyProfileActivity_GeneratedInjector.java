package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the MyProfileActivity_GeneratedInjector entry point with ActivityComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.config.profile.MyProfileActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_config_profile_MyProfileActivity_GeneratedInjector {
}
