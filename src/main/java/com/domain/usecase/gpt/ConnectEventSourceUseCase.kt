/*
 * Opens the editor event-source connection for a query by passing it to the repository's connect.
 */
package com.domain.usecase.gpt

import com.domain.repository.EditorEventSourceRepository

import java.io.UnsupportedEncodingException

import javax.inject.Inject

class ConnectEventSourceUseCase @Inject constructor(
    private val eventSourceRepository: EditorEventSourceRepository
) {
    /**
     * The annotation only declares the exception for Java callers; nothing here catches it.
     */
    @Throws(UnsupportedEncodingException::class)
    suspend operator fun invoke(query: String) {
        eventSourceRepository.connect(query)
    }
}
