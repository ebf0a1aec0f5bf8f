/*
 * Shows task search results in pages of five and reveals more only when the user taps an inline
 * MoreLoad row. setList splits the results into groups of five and puts a MoreLoad marker after
 * every full group except the last. visibleCount then limits getItemCount to the first page plus
 * its marker. showNextPage is wired to each holder through morePagingListener; it removes the
 * first marker, widens visibleCount to the next marker or the list end, and reports to
 * onMoreLoading. onBindViewHolder styles each row by its position so the visible rows form one
 * rounded box.
 */
package com.ui.screen.task.ai.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.task.ai.model.TaskListData
import com.ui.screen.task.ai.viewholders.TaskItemViewHolder
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.ItemAiTaskItemBinding
import core.conf.R

internal class TaskListAdapter(
    val searchWord: String,
    private val itemClickListener: (TaskListData.TaskList) -> Unit,
    private val onMoreLoading: (TaskListAdapter) -> Unit,
) : RecyclerView.Adapter<TaskItemViewHolder>() {

    private val items = mutableListOf<TaskListData>()   // 전체 리스트
    private var visibleCount = 0                        // 지금 노출할 아이템 수

    /**
     * Appends to the existing entries rather than replacing them, and recomputes visibleCount from
     * the whole list. For 12 results the groups are 5, 5 and 2, giving 5 items, MoreLoad, 5 items,
     * MoreLoad, 2 items (14 entries), with 6 visible. Exactly 5 results get no marker, and all 5
     * show.
     */
    fun setList(list: List<TaskListData>) {
        val chunked = list.chunked(5)
        val updated = chunked.mapIndexed { idx, group ->
            // 각 페이지마다 MoreLoad가 필요하면 마지막에 삽입
            val pageItems = group.toMutableList()
            if (pageItems.size == 5 && idx != chunked.size - 1) {
                pageItems.add(TaskListData.MoreLoad)
            }
            pageItems
        }.flatten() // 하나의 리스트로 평탄화

        items.addAll(updated)
        visibleCount = if (items.size > 5) 6 else items.size
        notifyDataSetChanged()
    }

    /** 다음 5+1개를 노출하는 함수 */
    fun showNextPage() {
        // Both calls act on the first MoreLoad in the list. If none is left, nothing changes and
        // onMoreLoading is not called.
        val idxMore = items.indexOf(TaskListData.MoreLoad)
        val removedMore = items.remove(TaskListData.MoreLoad)
        if (idxMore != -1 && removedMore) {  // 버튼이 존재할 때만
            val newEnd = visibleCount - 1
            notifyItemRemoved(idxMore)
            // Counts the entries after the old visible end. Tracing 12 results: removing the
            // marker at 5 leaves 13 entries, and 13 - 1 - 5 = 7 > 5. So visibleCount goes from 6
            // to 11, and six rows (five items plus the next marker) are inserted at position 5.
            if (items.size - 1 - newEnd > 5) {
                val inserted = 6
                visibleCount += 5
                // The offset arithmetic reduces to newEnd, the slot the removed marker held.
                notifyItemRangeInserted(newEnd - 1 + inserted - inserted + 1, inserted)
            } else {
                // On the final page everything is shown. Continuing the trace, removing the marker
                // at 10 leaves 12 entries and 12 - 1 - 10 = 1, so visibleCount becomes 12 and two
                // rows are inserted at 10.
                val prevCount = visibleCount
                visibleCount = items.size
                notifyItemRangeInserted(
                    prevCount - 1,
                    items.size - prevCount + 1
                )
            }
            onMoreLoading.invoke(this)
        }
    }

    override fun getItemCount(): Int = visibleCount

    override fun onBindViewHolder(holder: TaskItemViewHolder, position: Int) {

        val item = items[position]
        holder.onBind(item)

        // A single visible row gets the fully bordered drawable with 2dp top and bottom padding,
        // and skips the positional styling below.
        if (visibleCount == 1) {
            holder.binding.rlRootView.setPadding(0, CommonUtil.dpToPx(holder.itemView.context, 2), 0, CommonUtil.dpToPx(holder.itemView.context, 2))
            holder.binding.rlRootView.setBackgroundResource(R.drawable.shape_rectangle_border_dddddd_1_fill_ffffff_10)
            return
        }

        // The first row gets the top-rounded border. The last visible row is bottom-rounded, with
        // a separate drawable when it is the MoreLoad marker. Rows in between get a divider line.
        if(position == 0) {
            holder.binding.rlRootView.setBackgroundResource(R.drawable.shape_top_rectangle_border_ddddd_fill_white_radius_10)
            holder.binding.rlRootView.setPadding(0, CommonUtil.dpToPx(holder.itemView.context, 2), 0, 0)

        } else if (position == visibleCount - 1) {
            if(item is TaskListData.MoreLoad) {
                holder.binding.rlRootView.setBackgroundResource(R.drawable.shape_bottom_rectangle_border_dddddd_fill_f8f8f8_radius_10)

            } else {
                holder.binding.rlRootView.setBackgroundResource(R.drawable.shape_not_top_rectangle_border_dddddd_radius_10)

            }
            holder.binding.rlRootView.setPadding(0, 0, 0, CommonUtil.dpToPx(holder.itemView.context, 2))
        } else {
            holder.binding.rlRootView.setBackgroundResource(R.drawable.shape_horizontal_line_dddddd_1)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskItemViewHolder {
        val binding = ItemAiTaskItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every holder can trigger paging through this adapter's own showNextPage.
        return TaskItemViewHolder(
            binding = binding,
            itemClickListener = itemClickListener,
            morePagingListener = { showNextPage() },
        )
    }

}
