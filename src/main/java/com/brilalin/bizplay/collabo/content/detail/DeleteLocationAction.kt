/*
 * Invoking it only runs the onDeleted callback given at construction.
 */
package com.brilalin.bizplay.collabo.content.detail

import kotlinx.coroutines.CoroutineScope

class DeleteLocationAction(
    private val onDeleted: () -> Unit,
){
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        onDeleted.invoke()
    }
}
