package com.ui.screen.search

/** What the recent search area shows: the list, the "no recent search" text, or nothing. */
sealed interface RecentSearchListBranch {
    /**
     * These are objects of a sealed interface, so a when over them needs no else branch.
     */
    object Exist : RecentSearchListBranch
    object NotExist : RecentSearchListBranch
    object None : RecentSearchListBranch
}
