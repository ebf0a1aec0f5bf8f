/*
 * Each row is a TextView built in code. ListAdapter diffs each submitted list off the main thread
 * using Diff, which matches rows by id and redraws a row only when a data-class field changes.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Rows of the post visibility dialog; the chosen one is drawn bold. A tap reports the row. */
class PostOpenSettingAdapter(
    private val onItemSelected: (AdapterItem) -> Unit,
    private val isRenewal: Boolean
) : ListAdapter<PostOpenSettingAdapter.AdapterItem, PostOpenSettingAdapter.ViewHolder>(Diff) {

    data class AdapterItem(val id: String, val title: String, val isSelected: Boolean)

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val density = parent.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Vertical padding is half the 20dp horizontal padding, plus a quarter more in the
            // renewal layout. At density 2, pad is 40px, so top and bottom are 20px, or 30px when
            // isRenewal.
            setPadding(pad, pad / 2 + if (isRenewal) pad / 4 else 0, pad, pad / 2 + if (isRenewal) pad / 4 else 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
        return ViewHolder(text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = item.title
        holder.textView.isSelected = item.isSelected
        holder.textView.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        // The lambda captures the bound item, so a tap reports the row exactly as it was bound,
        // including its isSelected value at that time.
        holder.textView.setOnClickListener { onItemSelected(item) }
    }

    private object Diff : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = oldItem == newItem
    }
}
