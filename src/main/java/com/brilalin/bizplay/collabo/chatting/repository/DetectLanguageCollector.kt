/*
 * Adapts a collector of nullable language strings to take detect-language responses, passing on
 * only each response's source language.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseDetectLanguage
import kotlinx.coroutines.flow.FlowCollector

class DetectLanguageCollector<T> constructor(
    private val collector: FlowCollector<String?>
) : FlowCollector<ResponseDetectLanguage> {
    override suspend fun emit(value: ResponseDetectLanguage) {
        collector.emit(value.sourceLanguage)
    }
}
