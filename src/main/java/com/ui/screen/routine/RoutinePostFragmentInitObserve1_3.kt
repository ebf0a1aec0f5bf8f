/*
 * Runs the image-click handling in RoutinePostFragmentInitObserve1_3_1 with the layout parameters,
 * only if the fragment's runIfTopmost runs the block.
 */
package com.ui.screen.routine

import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus

class RoutinePostFragmentInitObserve1_3(private val fragment: RoutinePostFragment, private val param: PostViewLayoutRxEventBus.PostViewLayoutParam){
    suspend fun invoke(){
        fragment.runIfTopmost {
            RoutinePostFragmentInitObserve1_3_1(param,fragment).invoke()
        }
    }
}
