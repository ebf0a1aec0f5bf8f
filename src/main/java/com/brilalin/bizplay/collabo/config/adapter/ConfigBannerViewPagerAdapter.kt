/*
 * Drives a ViewPager banner strip that pages through a small set of banners with no end. Each page
 * is built fresh in instantiateItem from the item at position modulo the item count. The page's
 * root view is also the key that isViewFromObject and destroyItem match on. The bound item's type
 * picks which of three banner images shows, and a tap on any of them reports the item's link and
 * type to the constructor callback.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigBannerItem
import com.brilalin.bizplay.collabo.databinding.ConfigBannerItemBinding

class ConfigBannerViewPagerAdapter(
    private val clickListener: (String, String) -> Unit
) : PagerAdapter() {

    /**
     * Only setItems replaces this list. getItemSize gives its real size, since the page count is
     * fixed at Integer.MAX_VALUE.
     */
    private val items = arrayListOf<ConfigBannerItem>()

    // Practically endless paging; positions wrap around the items
    override fun getCount(): Int {
        return Integer.MAX_VALUE
    }

    /**
     * instantiateItem returns the inflated root view as the page object, so a plain match against
     * the view is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Example: with 3 items, page 7 shows items[1], because 7 % 3 is 1.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ConfigBannerItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            R.layout.config_banner_item,
            container,
            false
        ) as ConfigBannerItemBinding

        val holder = ConfigBannerViewHolder(binding)
        holder.bind(items[position%items.size])

        container.addView(holder.binding.root)
        return holder.binding.root
    }

    /**
     * The real banner count, for callers that can't rely on getCount.
     */
    fun getItemSize() = items.size

    fun setItems(items: ArrayList<ConfigBannerItem>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    /**
     * Wraps one page's binding just long enough to bind it; the pager doesn't recycle it.
     */
    inner class ConfigBannerViewHolder (
        var binding: ConfigBannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * "ANNIVERSARY" shows the anniversary image, "GOOGLE_DRIVE" and "MBTI" share the tip
         * image, and every other type, including unknown ones, falls through to the guide image,
         * so exactly one of the three is visible.
         */
        fun bind(item: ConfigBannerItem) {
            when(item.type) {
                "ANNIVERSARY" -> {
                    binding.ivBannerAnniversary.visibility = View.VISIBLE
                    binding.ivTipBanner.visibility = View.GONE
                    binding.ivGuideBanner.visibility = View.GONE
                }
                "GOOGLE_DRIVE",
                "MBTI" -> {
                    binding.ivBannerAnniversary.visibility = View.GONE
                    binding.ivTipBanner.visibility = View.VISIBLE
                    binding.ivGuideBanner.visibility = View.GONE
                }
                else -> {
                    binding.ivBannerAnniversary.visibility = View.GONE
                    binding.ivTipBanner.visibility = View.GONE
                    binding.ivGuideBanner.visibility = View.VISIBLE
                }
            }

            // All three images get the same listener, hidden ones included, so whichever is shown
            // sends the item's link and type.
            binding.ivTipBanner.setOnClickListener { clickListener(item.link, item.type) }
            binding.ivGuideBanner.setOnClickListener { clickListener(item.link, item.type) }
            binding.ivBannerAnniversary.setOnClickListener { clickListener(item.link, item.type) }
        }
    }
}
