/*
 * Models screen state as a sealed set: Success and Error carry optional payloads, while Loaded,
 * Idle and Loading carry none.
 */
package com.brilalin.bizplay.collabo.content.template

sealed class UiState<out T> {
    data class Success<T>(val data: T? = null) : UiState<T>()

    // 조회 성공
    object Loaded : UiState<Nothing>()
    object Idle : UiState<Nothing>()
    object Loading : UiState<Nothing>()

    data class Error<E>(val error: E? = null) : UiState<Nothing>()
}
