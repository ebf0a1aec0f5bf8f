/*
 * One-shot layout listener that pops the fragment's back stack after the next layout pass of the
 * view it is attached to.
 */
package com.brilalin.bizplay.collabo.content.template

import android.view.View

class PopBackOnLayoutListener(
    private val fragment: Editor3PostFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first keeps later layout changes from popping the back stack again.
        view.removeOnLayoutChangeListener(this)
        fragment.parentFragmentManager.popBackStackImmediate()
    }
}
