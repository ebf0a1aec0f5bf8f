/*
 * Pages through image banners in a ViewPager, one page per item with no wrap-around, because the
 * page count equals the item count. Each page is inflated in instantiateItem and its image is
 * loaded by Glide from the item's image URL. A tap on the page passes the item's banner URL to the
 * constructor callback, and the root view is the key for isViewFromObject and destroyItem.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigBannerItem2
import com.brilalin.bizplay.collabo.databinding.ConfigBannerItem2Binding

class ConfigBannerViewPagerAdapter2(
    private val onClick: (String) -> Unit
) : PagerAdapter() {
    private val items = arrayListOf<ConfigBannerItem2>()

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ConfigBannerItem2Binding.inflate(LayoutInflater.from(container.context), container, false)

        val holder = ConfigBannerViewHolder(binding)
        // getCount is items.size, so position is always below it and the modulo leaves it
        // unchanged.
        holder.bind(items[position % items.size])

        container.addView(holder.binding.root)
        return holder.binding.root
    }

    fun getItemSize(): Int {
        return items.size
    }

    /**
     * Replaces the list and notifies the pager, so it rebuilds its pages from the new count.
     */
    fun setItems(items: List<ConfigBannerItem2>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    inner class ConfigBannerViewHolder(
        val binding: ConfigBannerItem2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The tap target is the whole page, not just the image.
         */
        fun bind(item: ConfigBannerItem2) {
            binding.root.setOnClickListener { onClick(item.bannerUrl) }

            Glide.with(binding.ivBanner).load(item.imgUrl).into(binding.ivBanner)
        }
    }
}
