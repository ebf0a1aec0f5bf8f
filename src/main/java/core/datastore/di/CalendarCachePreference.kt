/*
 * Qualifier telling Hilt which DataStore to inject for the calendar cache store.
 */
package core.datastore.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CalendarCachePreference
