/*
 * Shows search filter chips in a RecyclerView whose whole list is replaced at once through
 * addNewList. Each bound row shows one of two layouts: a bare refresh icon for Refresh items, or a
 * titled container whose text, "+N" badge and selected state come from the item. Clicks on either
 * view pass the item's filter type to the callback given at construction. Callers can also ask for
 * the Project filter's position or whether a Refresh entry exists.
 */
package com.ui.screen.search.adatper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ui.base.BaseVDBViewHolder
import com.ui.screen.search.SearchFilterItem
import com.ui.screen.search.types.SearchFilterType
import com.brilalin.bizplay.collabo.databinding.ItemSearchFilterBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog

class SearchFilterAdapter(
    private val onClickFilter: (SearchFilterType) -> Unit
) : RecyclerView.Adapter<SearchFilterAdapter.SearchFilterViewHolder>() {
    private val items = mutableListOf<SearchFilterItem>()
    /**
     * Clears before adding, so the list is replaced rather than extended, and notifyDataSetChanged
     * redraws every row because no diff is computed.
     */
    fun addNewList(list: List<SearchFilterItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Gives the first Project item's index, or -1 when there is none, since find yields null and
     * indexOf(null) matches nothing.
     */
    fun getProjectFilterIndexOf(): Int {
        val filter = items.find {
            it.searchFilterType == SearchFilterType.Project
        }
        return items.indexOf(filter)
    }

    fun isContainRefresh(): Boolean {
        return items.any {
            it.searchFilterType == SearchFilterType.Refresh
        }
    }

    override fun onBindViewHolder(holder: SearchFilterViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilterViewHolder {
        val binding = ItemSearchFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchFilterViewHolder(binding, onClickFilter)
    }

    class SearchFilterViewHolder(
        val binding: ItemSearchFilterBinding,
        private val onClickFilter: (SearchFilterType) -> Unit
    ) : BaseVDBViewHolder<ItemSearchFilterBinding, SearchFilterItem>(binding) {

        private fun onRefreshClick(view: View, item: SearchFilterItem) {
            onClickFilter.invoke(item.searchFilterType)
        }

        private fun onContainerClick(view: View, item: SearchFilterItem) {
            onClickFilter.invoke(item.searchFilterType)
        }

        /**
         * Holders are recycled, so each branch sets both views' visibility again to undo state
         * left by a previous item of the other kind.
         */
        override fun onBind(item: SearchFilterItem) {
            try {
                if (item.searchFilterType == SearchFilterType.Refresh) {
                    binding.ivRefresh.show()
                    binding.ivRefresh.setOnSingleClickListener {
                        onRefreshClick(it, item)
                    }
                    binding.clParent.hide()
                } else {
                    // Drops any refresh listener a recycled holder may still carry.
                    binding.ivRefresh.setOnClickListener(null)
                    binding.ivRefresh.hide()
                    binding.clParent.show()
                    binding.clParent.setOnSingleClickListener {
                        onContainerClick(it, item)
                    }
                    // The badge appears only when a display string exists and extraCount is above
                    // zero: extraCount 2 shows "+2", while 0 or null falls to the single-value
                    // branch.
                    if (item.displayStr != null && item.extraCount != null && (item.extraCount
                            ?: 0) > 0
                    ) {
                        // 복수 선택시
                        binding.tvTitle.setText(item.displayStr)
                        binding.tvTitleCount.text = "+${item.extraCount}"
                        binding.tvTitleCount.show()
                    } else if (item.displayStr != null) {
                        // 단일 선택시
                        binding.tvTitle.setText(item.displayStr)
                        binding.tvTitleCount.hide()
                    } else {
                        // With no chosen value, the filter type's default title resource is shown.
                        binding.tvTitle.setText(item.searchFilterType.titleStrResId)
                        binding.tvTitleCount.hide()
                    }
                    // The title, badge and container are marked selected only when the filter has
                    // a chosen value.
                    binding.tvTitle.isSelected = item.displayStr != null
                    binding.tvTitleCount.isSelected = item.displayStr != null
                    binding.clParent.isSelected = item.displayStr != null
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }
}
