/*
 * Connects a view holder's row clicks to the adapter once the row view first attaches to a window.
 * Clicks at a valid position are looked up in the adapter's current list, reported to the adapter
 * listener and followed by an emit on selectedEvents.
 */
package com.ui.screen.project.folder.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RenewalProjectFolderSettingsAttachListener(
    private val view: View,
    private val holder: RenewalProjectFolderSettingsViewHolder,
    private val adapter: RenewalProjectFolderSettingsAdapter
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Unregistering before launching means later attaches of this view start no second
        // collection of the click flow.
        this.view.removeOnAttachStateChangeListener(this)

        // The collection runs in the lifecycle scope of the view tree's owner; if none is found,
        // clicks are never collected.
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            holder.onClickItemFlow
                .filter { pair -> pair.first != RecyclerView.NO_POSITION }
                .onEach { pair ->
                    val item = adapter.currentList[pair.first]
                    PrintLog.printSingleLog(
                        "SJH",
                        "onEach1 :: onClickItem >> $item"
                    )
                    adapter.listener.onClickItem(item.srno, item.type, pair.second)
                    // emit may suspend until selectedEvents takes the value, which delays handling
                    // of the next click.
                    adapter.selectedEvents.emit(Unit)
                }
                .launchIn(this)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
