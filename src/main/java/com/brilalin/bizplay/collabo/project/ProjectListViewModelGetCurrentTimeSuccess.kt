/*
 * Stores a non-null value in _nowDateTime; null keeps the previous value.
 */
package com.brilalin.bizplay.collabo.project

private suspend fun ProjectListViewModel.setCurrentTime(it: String?) {
    it?.let { _nowDateTime.value = it }
}
