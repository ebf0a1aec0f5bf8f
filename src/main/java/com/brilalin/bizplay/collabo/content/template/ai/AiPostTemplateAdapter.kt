/*
 * Lists suggested post templates and turns a tap into a SuggestionPostTemplate passed to the
 * callback given to the adapter. Each AdapterItem binds a title, an optional underlined date label
 * and an optional drawable. Tapping the row sends the title with today's date. Tapping the date
 * label opens a date picker limited to the last fourteen days and sends the title with the picked
 * date as yyyyMMdd. The adapter hands the same listener to every view holder it creates, so both
 * paths reach one callback.
 */
package com.brilalin.bizplay.collabo.content.template.ai

import android.app.DatePickerDialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.template.model.SuggestionPostTemplate
import com.brilalin.bizplay.collabo.databinding.ItemAiQueryTemplateBinding
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.Convert
import java.util.Calendar

class AiPostTemplateAdapter constructor(
    private val clickListener: (SuggestionPostTemplate) -> Unit = { },
) : ListAdapter<AiPostTemplateAdapter.AdapterItem, AiPostTemplateAdapter.AiPostTemplateViewHolder>(
    AiPostTemplateAdapter.TemplateDiffUtil()
) {

    // Items are matched by full data-class equality, so a change in any field counts as a
    // different item, while contents are compared by title only.
    class TemplateDiffUtil: DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(
            oldItem: AdapterItem,
            newItem: AdapterItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AdapterItem,
            newItem: AdapterItem
        ): Boolean {
            return oldItem.title == newItem.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiPostTemplateViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemAiQueryTemplateBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return AiPostTemplateViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: AiPostTemplateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // dates is the label text shown in tvDates, and ivContents is a drawable resource id.
    data class AdapterItem(val title: String, val dates: String?, val ivContents: Int?)

    class AiPostTemplateViewHolder constructor(
        private val binding: ItemAiQueryTemplateBinding,
        private val clickListener: (SuggestionPostTemplate) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AdapterItem) {
            binding.tvTitle.text = item.title
            // When dates is null this block is skipped, so tvDates gets no text, click listener or
            // show() call in this bind.
            item.dates?.let { dates ->
                val span = SpannableStringBuilder(dates)
                span.setSpan(UnderlineSpan(), 0, dates.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvDates.text = span
                binding.tvDates.setOnSingleClickListener { onDatesClicked(item, binding, it) }
                binding.tvDates.show()
            }
            item.ivContents?.let {
                binding.ivContents.setImageDrawable(ContextCompat.getDrawable(binding.root.context, it))
                binding.ivContents.show()
            }
            // Listeners are set on every bind, so a recycled holder reports the item it currently
            // shows.
            binding.clRoot.setOnSingleClickListener { onRootClicked(item, it) }
        }

        private fun onDatesClicked(item: AdapterItem, binding: ItemAiQueryTemplateBinding, view: View) {
            showDatePicker(item.title, binding.tvDates)
        }

        private fun onRootClicked(item: AdapterItem, view: View) {
            clickListener(SuggestionPostTemplate(null, item.title, Convert.ComDate.today()))
        }

        private fun onDateSet(
            title: String,
            view: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            // DatePicker months are zero-based, hence month + 1, and each part is zero-padded:
            // month index 0 and day 5 give "01" and "05" after a four-digit year.
            clickListener(
                SuggestionPostTemplate(
                    null,
                    title,
                    "%04d%02d%02d".format(year, month + 1, dayOfMonth),
                )
            )
        }

        private fun showDatePicker(title: String, tvDates: TextView) {
            // The value is read by position (characters 0–4 year, 4–6 month, 6–8 day), so it must
            // be at least eight digits.
            val toDay = Convert.ComDate.today()!!
            val year = toDay.substring(0, 4).toInt()
            // Subtracting one gives the zero-based month DatePickerDialog expects, mirroring the +
            // 1 in onDateSet.
            val month = toDay.substring(4, 6).toInt() - 1
            val dayOfMonth = toDay.substring(6, 8).toInt()

            // The lambda parameters shadow the outer year, month and dayOfMonth, so onDateSet
            // receives the user's pick rather than today's values.
            val callBack = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                onDateSet(title, view, year, month, dayOfMonth)
            }

            val currentDateMilli = Calendar.getInstance().timeInMillis
            // 3600 * 24 * 7 * 2000 = 1,209,600,000 ms, which is 14 days; the factor 2000 combines
            // two weeks with seconds-to-milliseconds.
            val twoWeekAgoMilli = 3600 * 24 * 7 * 2000L // 14일 * 1000(second to milli)

            val dlg = DatePickerDialog(tvDates.context, R.style.DatePicker, callBack, year, month, dayOfMonth)
            // Selection is bounded to the span from fourteen days before now up to now, and the
            // dialog opens on today's date.
            dlg.datePicker.minDate = currentDateMilli - twoWeekAgoMilli
            dlg.datePicker.maxDate = currentDateMilli
            dlg.show()
        }
    }
}
