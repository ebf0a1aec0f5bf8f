/*
 * Waits half a second, then hides the fragment's shimmer placeholder, but only if the fragment is
 * added.
 */
package com.ui.screen.routine

import kotlinx.coroutines.delay

class RoutinePostFragmentInitObserve1_1(private val fragment: RoutinePostFragment){
    suspend fun invoke(){

        if (fragment.isAdded) {

            delay(500L)

            fragment.setShimmerVisible(false)
        }
    }
}
