/*
 * Shows a product's title and value pairs in a RecyclerView. ListAdapter diffs each submitted list
 * against the previous one using DIFF. Each row binds its title and value, and the divider is
 * hidden on the final position only.
 */
package com.ui.screen.ecommerce.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.databinding.ItemEcommerceProductInfoBinding
import com.ui.screen.ecommerce.model.ProductInfoOption

/** Title and value rows of a product; the last row has no divider. */
class EcommerceProductInfoAdapter : ListAdapter<ProductInfoOption, EcommerceProductInfoAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemEcommerceProductInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemEcommerceProductInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvContents.text = item.value
        /**
         * Compares against itemCount at bind time. Example: with 3 rows, position 2 gets GONE
         * while positions 0 and 1 get VISIBLE.
         */
        holder.binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ProductInfoOption>() {
            // Rows are matched by title alone, so two rows sharing a title count as the same item.
            // Contents are compared with ProductInfoOption equals.
            override fun areItemsTheSame(oldItem: ProductInfoOption, newItem: ProductInfoOption) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: ProductInfoOption, newItem: ProductInfoOption) = oldItem == newItem
        }
    }
}
