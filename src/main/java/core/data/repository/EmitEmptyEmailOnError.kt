/*
 * Emits an empty string to the collector and ignores the given throwable.
 */
package core.data.repository

import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitEmptyEmailOnError(collector: FlowCollector<String>, e: Throwable) =
    collector.emit("")
