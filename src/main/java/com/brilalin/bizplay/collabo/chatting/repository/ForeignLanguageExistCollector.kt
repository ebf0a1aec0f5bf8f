/*
 * Maps each foreign-language-exist response to a Boolean: existYn is lowercased with Locale.ROOT,
 * so "true" in any letter case gives true, anything else false.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseActForeignLanguageExist
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class ForeignLanguageExistCollector<T> constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ResponseActForeignLanguageExist> {
    override suspend fun emit(value: ResponseActForeignLanguageExist) {
        collector.emit(value.existYn.lowercase(Locale.ROOT) == "true")
    }
}
