/*
 * Keeps the auto-scrolling banner pager's current page in step with page changes and moves the
 * fragment's dot indicator to match.
 */
package com.brilalin.bizplay.collabo.config

import androidx.viewpager.widget.ViewPager
import com.brilalin.bizplay.collabo.comm.ui.CustomAutoScrollViewPager
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigBannerItem2

class ConfigBannerPageChangeListener(
    private val pager: CustomAutoScrollViewPager,
    private val fragment: ConfigFragment,
    private val list: ArrayList<ConfigBannerItem2>
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        pager.currentPage = position
        // The modulo maps a pager position onto a banner index, for example position 7 with 3
        // banners selects dot 1.
        fragment.selectBannerDot(position % list.size)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
