package com.ui.screen.ecommerce.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.databinding.ItemProductSearchBinding
import com.ui.screen.ecommerce.model.ProductItem

/**
 * Product search results, page by page. The section title shows on the first row of each search
 * type only.
 */
class EcommerceProductSearchAdapter(
    private val onItemClick: (ProductItem) -> Unit
) : RecyclerView.Adapter<EcommerceProductSearchAdapter.ViewHolder>() {

    /**
     * addList sets isFirst on the caller's item objects themselves.
     */
    private val items = ArrayList<ProductItem>()

    class ViewHolder(val binding: ItemProductSearchBinding) : RecyclerView.ViewHolder(binding.root)

    /** Clears the list before a new search. */
    @SuppressLint("NotifyDataSetChanged")
    fun initialize() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Appends a page; an item is first when the row before it has another search type. */
    fun addList(list: List<ProductItem>) {
        val start = items.size
        list.forEach { item ->
            item.isFirst = items.lastOrNull()?.itemSearchType != item.itemSearchType
            items.add(item)
        }
        // Only the new range is announced; appending never changes isFirst on earlier rows, so
        // they need no rebind.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProductSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // Set both ways, because a holder that showed a title may be recycled for a row that
            // must not.
            llTitle.visibility = if (item.isFirst) View.VISIBLE else View.GONE
            tvProductTitle.text = item.name
            tvProductCode.text = item.code
            // Binding Glide to the view drops a load still pending for the row this holder showed
            // before.
            Glide.with(ivProduct).load(item.image).into(ivProduct)
            clSearchItem.setOnClickListener { onItemClick(item) }
        }
    }
}
