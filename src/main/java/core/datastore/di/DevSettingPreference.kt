/*
 * Qualifier telling Hilt which DataStore to inject for the dev-setting store.
 */
package core.datastore.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DevSettingPreference
