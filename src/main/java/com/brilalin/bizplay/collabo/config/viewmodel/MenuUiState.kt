/*
 * Models the states of a menu load: idle, loading, failure with a message, or success carrying a
 * URL, title and typed menu.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

sealed interface MenuUiState<out T> {

    object Nothing : MenuUiState<kotlin.Nothing>

    data class Success<out T>(val url:String, val menu: T, val title:String) : MenuUiState<T>
    data class Error(val errorMessage: String) : MenuUiState<kotlin.Nothing>
    data class Loading(val isLoading:Boolean) : MenuUiState<kotlin.Nothing>

}
