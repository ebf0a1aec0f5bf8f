/*
 * Once the view attaches, launches a coroutine in its view-tree lifecycle scope that turns the
 * holder's click events into checked-state callbacks on the adapter. Content rows are reported at
 * once, and GOOGLE-type rows are also pushed, debounced, into googleCalendarCheckFlow.
 */
package com.dorroro.calendar.main.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FlowCalendarMenuHolderAttachListener(
    private val anchorView: View,
    private val holder: FlowCalendarMenuAdapter.FlowCalendarMenuViewHolder,
    private val adapter: FlowCalendarMenuAdapter
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // The listener removes itself on first attach, so the collection is launched only once,
        // even after later reattaches.
        anchorView.removeOnAttachStateChangeListener(this)
        // Without a view-tree lifecycle owner, nothing is launched and clicks go unhandled.
        v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Three Google toggles within 300 ms forward only the last pair to
            // googleCalendarCheckFlow, though each one still reaches onCalendarCheckedChange.
            holder.clickFlow
                .filter { (layoutPosition) -> layoutPosition != RecyclerView.NO_POSITION }
                .mapNotNull { (layoutPosition, isChecked) ->
                    when (val calendar = adapter.currentList[layoutPosition]) {
                        is Calendar.Content -> Pair(first = calendar, second = isChecked)
                        else -> null
                    }
                }.onEach { (calendar, isChecked) ->
                    adapter.onCalendarCheckedChange.invoke(calendar.srno, isChecked)
                }.filter { (calendar) ->
                    calendar.listType == CalendarListType.GOOGLE
                }.debounce(300L).onEach {
                    // Google calendar toggles are additionally forwarded after a debounce
                    adapter.googleCalendarCheckFlow.emit(Pair(it.first.srno, it.second))
                }.launchIn(this)
        }
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
