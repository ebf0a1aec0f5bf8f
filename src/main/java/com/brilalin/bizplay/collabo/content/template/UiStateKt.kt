package com.brilalin.bizplay.collabo.content.template

/**
 * The data of a Success state, or null for every other state.
 */
fun <T> UiState<T>.successOrNull(): T? = (this as? UiState.Success<T>)?.data
