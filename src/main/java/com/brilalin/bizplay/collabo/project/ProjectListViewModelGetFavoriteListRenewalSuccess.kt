/*
 * Publishes the given list as the current favorites, replacing any earlier value.
 */
package com.brilalin.bizplay.collabo.project

internal suspend fun ProjectListViewModel.setFavoriteList(it: List<ProjectData>) {
    _favoriteList.value = it
}
