package com.brilalin.bizplay.collabo

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.sws.comm.debug.PrintLog

/**
 * LinearLayoutManager that survives the "Inconsistency detected" crash of RecyclerView when the
 * list changes under a running layout: the pass is dropped and logged.
 */
class LinearLayoutManagerWrapper @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            PrintLog.printException(e)
        }
    }

    /**
     * Off, so RecyclerView runs no predictive pre-layout pass for item animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
