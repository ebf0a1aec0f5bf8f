/*
 * Shows open-project search results as a RecyclerView list in which each OpenProjectItem's
 * ITEM_TYPE picks either a count header row or a project row. setItemList swaps in the backing
 * list and redraws every row. onCreateViewHolder inflates a binding into the shared binding field,
 * and the inner holder reads that field in its constructor, so each inflate must come before its
 * holder is built. Clicks on a project row go to the itemClickListener passed in.
 */
package com.brilalin.bizplay.collabo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.OpenProjectItem
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.OpenProjectSearchItemBinding
import com.brilalin.bizplay.collabo.databinding.OpenProjectSearchTitlteItemBinding
import com.brilalin.sws.comm.debug.PrintLog

class SearchOpenProjectAdapter(private val itemClickListener: (item: OpenProjectItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TITLE_ITEM_TYPE = 0
        const val PROJECT_ITEM_TYPE = 1
    }

    private var items = ArrayList<OpenProjectItem>()
    /**
     * Overwritten on every onCreateViewHolder call, so it only refers to the last inflated row;
     * each holder keeps its own typed copy taken when it is constructed.
     */
    lateinit var binding : ViewDataBinding

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].ITEM_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of the wrong type, or a title row whose TTL is not an integer, throws inside
        // this block and is logged instead of stopping the list.
        try {
            if(items.size >= 0){
                val item = items[position]
                when(item.ITEM_TYPE){
                    TITLE_ITEM_TYPE ->{
                        (holder as TitleViewHolder).bind(item)
                    }
                    PROJECT_ITEM_TYPE ->{
                        (holder as ProjectViewHolder).bind(item)
                    }
                }
            }
        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TITLE_ITEM_TYPE gets a project row.
        when (viewType) {
            TITLE_ITEM_TYPE -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.open_project_search_titlte_item, parent, false)
                return TitleViewHolder()
            }
            else -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.open_project_search_item, parent, false)
                return ProjectViewHolder()
            }
        }
    }

    fun setItemList(list: ArrayList<OpenProjectItem>) {
        // The caller's list is kept by reference, not copied, and the whole list is rebound.
        this.items = list
        notifyDataSetChanged()
    }

    inner class ProjectViewHolder : RecyclerView.ViewHolder(binding.root){
        val projectBinding = binding as OpenProjectSearchItemBinding

        fun bind(item: OpenProjectItem) {

            // Shows the open-project icon on the left only when JNNG_ATHZ_YN is "Y"; passing 0
            // clears any icon left on a recycled row.
            projectBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(if(item.JNNG_ATHZ_YN.equals("Y")) R.drawable.ic_open_project else 0,0,0,0)
            projectBinding.tvTitle.text = item.TTL
            projectBinding.tvContent.text = item.CNTN
            projectBinding.tvProjectInfo.text = String.format(
                projectBinding.root.context.getString(R.string.HOME_A_054),
                item.SENDIENCE_CNT
            )
            projectBinding.tvProjectManager.text = projectBinding.root.context.getString(R.string.HOME_A_055) + item.ADMIN_NM
            projectBinding.tvInvite.visibility = if(item.JOIN_YN.equals("Y")) View.VISIBLE else View.GONE
            projectBinding.llItem.setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }

    inner class TitleViewHolder : RecyclerView.ViewHolder(binding.root){
        val titleBinding = binding as OpenProjectSearchTitlteItemBinding

        fun bind(item: OpenProjectItem) {
            // The title row reuses TTL as the result count, so "1234" is parsed to 1234 before
            // UIUtils formats it.
            titleBinding.tvTitlteCount.text = UIUtils.convertIntToFormattedString(item.TTL.toInt())
        }
    }
}
