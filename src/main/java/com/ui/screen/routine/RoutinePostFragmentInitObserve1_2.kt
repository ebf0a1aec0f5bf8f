/*
 * Runs the download-file handling in RoutinePostFragmentInitObserve1_2_1 with the event packet and
 * layout parameters, only if the fragment's runIfTopmost runs the block.
 */
package com.ui.screen.routine

import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus

class RoutinePostFragmentInitObserve1_2(private val fragment: RoutinePostFragment, private val packet: PostViewLayoutRxEventBus.EventPacket, private val param: PostViewLayoutRxEventBus.PostViewLayoutParam){
    suspend fun invoke(){
        fragment.runIfTopmost {
            RoutinePostFragmentInitObserve1_2_1(packet, param, fragment).invoke()
        }
    }
}
