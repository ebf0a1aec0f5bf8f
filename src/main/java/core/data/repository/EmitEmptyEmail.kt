/*
 * Emits an empty string as the email value to the collector.
 */
package core.data.repository

import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitEmptyEmail(collector: FlowCollector<String>) = collector.emit("")
