/*
 * Qualifier keyed by FlowDispatcher; runtime retention lets Hilt tell dispatcher bindings apart.
 */
package core.domain.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Dispatcher(val flowDispatcher: FlowDispatcher)
