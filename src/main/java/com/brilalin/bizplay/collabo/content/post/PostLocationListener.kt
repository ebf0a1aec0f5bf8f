/*
 * Callback to delete a location by connKey; onDeleted defaults to a no-op.
 */
package com.brilalin.bizplay.collabo.content.post

interface PostLocationListener {
    // 위치 삭제
    fun deleteLocation(connKey: String, onDeleted: () -> Unit = {})
}
