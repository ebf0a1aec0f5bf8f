/*
 * Shows notices as pages, one per page, each with an image, an optional content block, an optional
 * link button and an optional display period. The owner supplies a page-scroll callback and a
 * link-opening callback, loads data through setItems, and must set imageHeight and contentHeight
 * before rows are bound, because bind reads them for every row. Each holder attaches its four
 * click listeners once, when it is created. It finds the clicked notice from its current adapter
 * position, so a tap acts on whatever notice the holder shows at that moment.
 */
package com.brilalin.bizplay.collabo.notice

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.domain.entity.notice.NewNoticeData
import com.ui.screen.ecommerce.DiskCacheOptions
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.databinding.NoticeImageItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.conf.Conf

class NoticeAdapter(
    private val funcDeployList: FUNC_DEPLOY_LIST,
    private val scrollPage: (position: Int) -> Unit,
    private val openBrowser: (link: String) -> Unit,
) : RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder>() {

    /**
     * The adapter's own copy of the notices; setItems replaces its contents instead of keeping the
     * caller's list.
     */
    private val items: MutableList<NewNoticeData> = mutableListOf()
    /**
     * Set by the owner; the previous and next handlers only read it, to decide whether a
     * neighbouring page exists.
     */
    var selectedPosition: Int = 0
    /**
     * Pixel heights applied during bind; rows bound before these are set get a height of 0.
     */
    var imageHeight: Int = 0
    var contentHeight: Int = 0

    override fun getItemCount(): Int = items.size

    /**
     * Clears, refills and rebinds every row, so an empty list leaves the adapter showing nothing.
     */
    fun setItems(items: List<NewNoticeData>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder = NoticeViewHolder(
        NoticeImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class NoticeViewHolder(val binding: NoticeImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        // Recycled holders keep these listeners and look up their notice only when tapped.
        init {
            binding.ivLeftNotice.setOnClickListener {
                onPrevClick(this@NoticeAdapter, this@NoticeViewHolder, it)
            }
            binding.ivRightNotice.setOnClickListener {
                onNextClick(this@NoticeAdapter, this@NoticeViewHolder, it)
            }
            binding.ivNotice.setOnClickListener {
                onImageClick(this@NoticeAdapter, this@NoticeViewHolder, it)
            }
            binding.mcdBtnNotice.setOnClickListener {
                onButtonClick(this@NoticeAdapter, this@NoticeViewHolder, it)
            }
        }

        // When selectedPosition is 0 nothing happens; otherwise it requests this holder's position
        // minus one, so holder 3 asks for page 2.
        private fun onPrevClick(adapter: NoticeAdapter, viewHolder: NoticeViewHolder, view: View) {
            if (adapter.selectedPosition > 0) {
                adapter.scrollPage(viewHolder.bindingAdapterPosition - 1)
            }
        }

        // With 5 items, a selectedPosition of 4 stops here; below that, the request is this
        // holder's position plus one.
        private fun onNextClick(adapter: NoticeAdapter, viewHolder: NoticeViewHolder, view: View) {
            if (adapter.selectedPosition < adapter.items.size - 1) {
                adapter.scrollPage(viewHolder.bindingAdapterPosition + 1)
            }
        }

        // Blank image links are ignored, so tapping an image that has no link does nothing.
        private fun onImageClick(adapter: NoticeAdapter, viewHolder: NoticeViewHolder, view: View) {
            adapter.items[viewHolder.bindingAdapterPosition].imgLnk.takeIf { it.isNotBlank() }?.let {
                adapter.openBrowser(it)
            }
        }

        // Uses the same rule as onImageClick, but on btnLnk; bind shows the button for any
        // non-empty link, so a link made only of spaces shows a button that ignores taps.
        private fun onButtonClick(adapter: NoticeAdapter, viewHolder: NoticeViewHolder, view: View) {
            adapter.items[viewHolder.bindingAdapterPosition].btnLnk.takeIf { it.isNotBlank() }?.let {
                adapter.openBrowser(it)
            }
        }

        fun bind(item: NewNoticeData) {
            // Unknown types change no layout, so a recycled holder keeps the heights and
            // visibility left by its previous notice.
            item.noticeType.let { noticeType: String ->
                when (noticeType) {
                    NoticeTypeEnum.IMAGE_SQUARE.type, NoticeTypeEnum.IMAGE_RECTANGLE.type -> {
                        binding.clNoticeContent.hide()
                        binding.ivNotice.layoutParams.height = imageHeight
                    }
                    NoticeTypeEnum.IMAGE_CONTENT.type -> {
                        binding.clNoticeContent.layoutParams.height = contentHeight
                        binding.clNoticeContent.show()
                        binding.ivNotice.layoutParams.height = imageHeight
                    }
                }
            }

            // This variant-specific drawable is used when imgUrl is empty and also when loading
            // fails.
            val placeholder = when {
                Conf.IS_MORNING_MATE -> R.drawable.new_notice_image_morningmate
                else -> R.drawable.new_notice_image
            }

            val builder: RequestBuilder<Drawable> =
                Glide.with(binding.root).load(item.imgUrl.ifEmpty { placeholder }).error(placeholder)
            val strategy = DiskCacheStrategy.NONE
            // load the image without disk caching
            (DiskCacheOptions.applyDiskCacheStrategy(
                strategy, "NONE", ImageLibraryUtil.GlideLib, strategy, builder
            ) as RequestBuilder<*>).into(
                binding.ivNotice
            )

            binding.tvTitle.text = item.ttl

            binding.tvContent.text = item.cntn

            // INVISIBLE, not GONE, keeps the button's space in the layout when there is no link.
            item.btnLnk.takeIf { it.isNotEmpty() }?.run {
                binding.mcdBtnNotice.visibility = View.VISIBLE
                binding.btnNotice.text = item.btnNm
            } ?: run {
                binding.mcdBtnNotice.visibility = View.INVISIBLE
            }

            // The period line appears only when NOTICE_PERIOD is non-empty and both period strings
            // are present; otherwise it is hidden.
            if (funcDeployList.NOTICE_PERIOD.isNullOrEmpty()) {
                binding.tvTime.visibility = View.GONE
            } else {
                if (item.startPeriod.isEmpty() || item.endPeriod.isEmpty()) {
                    binding.tvTime.visibility = View.GONE
                } else {
                    // Both ends are reformatted from yyyyMMddHHmmss strings to yyyy-MM-dd HH:mm
                    // and joined with a tilde.
                    binding.tvTime.text = "${
                        FormatUtil.getGlobalDateTimeWithTimeZone(
                            item.startPeriod, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"
                        )
                    } ~ ${
                        FormatUtil.getGlobalDateTimeWithTimeZone(
                            item.endPeriod, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"
                        )
                    }"
                    binding.tvTime.visibility = View.VISIBLE
                }
            }
        }
    }
}
