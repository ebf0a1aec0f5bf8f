/*
 * Shows one row per list entry, with a read label and time, a profile photo and name details, and
 * passes taps on a row to the supplied callback. All rows live in one private list.
 * addListWithCheckEmpty appends to it and setList replaces it, and both follow up with a full
 * notifyDataSetChanged. Every bind and every click looks up that list by position. Binding styles
 * a row by its read time and colaboUseYn flag, and hides the separator on the last row. It also
 * restacks the name and job title when ServiceUtil reports the global profile layout.
 */
package com.brilalin.bizplay.collabo.content.read

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.adapter.item.ContentReadListItem
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ContentReadItemBinding
import com.brilalin.sws.comm.util.isNotNullOrBlank

class ContentReadListAdapter(private val itemClickListener: (ContentReadListItem) -> Unit) : RecyclerView.Adapter<ContentReadListAdapter.ContentReadViewHolder>() {

    private  val items = ArrayList<ContentReadListItem>()

    /**
     * Appends rather than replaces. It returns whether the whole list is empty afterwards, not
     * whether the incoming list is: with 3 rows held and an empty list passed in, it returns
     * false.
     */
    fun addListWithCheckEmpty(list: List<ContentReadListItem>) : Boolean {
        items.addAll(list)
        notifyDataSetChanged()
        return items.isEmpty()
    }
    override fun getItemCount(): Int { return items.size }

    /**
     * Drops every held row before adding the new ones.
     */
    fun setList(list: List<ContentReadListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContentReadViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentReadViewHolder
        = ContentReadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .let { ContentReadViewHolder(it) }

    inner class ContentReadViewHolder(private val binding: ContentReadItemBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at click time, so the callback receives whatever item currently
            // fills that slot, not the item bound when the holder was created.
            binding.root.setOnSingleClickListener {
                itemClickListener(items[absoluteAdapterPosition])
            }
        }

        fun bind(position: Int) {
            val item = items[position]
            UIUtils.displayUserCompanyInfoFourView(
                binding.tvName,
                binding.tvJbclName,
                binding.tvCompanyName,
                binding.tvDvsnName,
                binding.vDivider,
                binding.llCompanyInfo,
                item.rcvrUserNm,
                item.rcvrJbclNm,
                item.rcvrCorpNm,
                item.rcvrDvsnNm,
            )

            // A read time that is empty or shorter than 12 characters, such as an 8-character
            // value, counts as unread. Both the label and the date are blanked, so a recycled row
            // keeps no earlier text.
            if (TextUtils.isEmpty(item.readDttm) || item.readDttm.length < 12) {
                binding.tvRead.text        = ""
                binding.dates.text         = ""
            } else {
                // Otherwise the read label is shown and the full time string is formatted by
                // DateFormatUtil as a date-time.
                binding.tvRead.text = binding.root.context.getString(R.string.READSTATUS_A_001)
                val date = DateFormatUtil.Builder()
                    .inputDateTime(item.readDttm)
                    .formatType(DateFormatUtil.FormatType.DateTime())
                    .context(binding.root.context)
                    .build()
                binding.dates.text =  date.getTranslatedTime()
            }

            // Only an exact "Y" keeps the normal three-shade text colours. Any other value, null
            // included, turns all four name fields the same grey.
            if ("Y" == item.colaboUseYn) {
                binding.tvName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.default_text_color_333333))
                binding.tvJbclName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.default_text_color_555555))
                binding.tvCompanyName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.default_text_color_999999))
                binding.tvDvsnName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.default_text_color_999999))
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_cacaca))
                binding.tvJbclName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_cacaca))
                binding.tvCompanyName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_cacaca))
                binding.tvDvsnName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_cacaca))
            }

            // The separator is hidden only on the last row: with 5 items, position 4 gives 4 + 1
            // == 5, so it becomes GONE.
            binding.ivLine.visibility =  if (position + 1 != items.size) View.VISIBLE else View.GONE

            binding.ivUserPhotos.setProfile(item.prflPhtg)
            // In the global profile layout the company block is hidden. Name and job title are
            // restacked only when a job title is present.
            if (ServiceUtil.isProfileGlobalLayout(binding.root.context)) {
                binding.llCompanyInfo.hide()
                if (item.rcvrJbclNm.isNotNullOrBlank()) {
                    binding.tvName.apply {
                        // Fresh LayoutParams replace the inflated ones, so the name fills the
                        // width and keeps only a top-of-parent constraint and an above-job-title
                        // constraint.
                        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToTop = binding.tvJbclName.id
                        }
                    }
                    binding.tvJbclName.apply {
                        // The job title is constrained below the name and to the parent bottom,
                        // which completes a vertical pair with the name. It is also recoloured
                        // grey.
                        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                            topToBottom = binding.tvName.id
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        setTextColor(binding.root.context.getColor(R.color.color999999))
                    }
                }


            }
        }
    }


}
