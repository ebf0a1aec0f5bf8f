package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ContactAdminActivity_GeneratedInjector entry point with ActivityComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.contactadmin.ContactAdminActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_contactadmin_ContactAdminActivity_GeneratedInjector {
}
