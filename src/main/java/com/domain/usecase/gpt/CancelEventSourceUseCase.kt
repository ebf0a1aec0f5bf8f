/*
 * Stops the editor event-source stream by calling the repository's cancel, taking no arguments and
 * returning nothing.
 */
package com.domain.usecase.gpt

import com.domain.repository.EditorEventSourceRepository

import javax.inject.Inject

class CancelEventSourceUseCase @Inject constructor(
    private val eventSourceRepository: EditorEventSourceRepository
) {
    operator fun invoke() {
        eventSourceRepository.cancel()
    }
}
