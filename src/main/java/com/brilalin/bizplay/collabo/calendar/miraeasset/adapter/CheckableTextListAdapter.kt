/*
 * Lists selectable text entries, marking checked ones with a highlighted background, bold text and
 * a check icon, and can optionally add a colored swatch. One adapter-wide flag picks the layout
 * for every row, so the list uses either the plain variant or the color variant, never both. Each
 * holder binds only its matching item kind and reports a tap to onItemClick as the item plus its
 * current adapter position. Checked state comes entirely from the submitted items, so a tap
 * changes nothing on screen until a new list is submitted.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.CheckableColorTextItemBinding
import com.brilalin.bizplay.collabo.databinding.CheckableTextItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

class CheckableTextListAdapter(
    private val onItemClick: (item: AdapterItem, position: Int)-> Unit
) : ListAdapter<AdapterItem, CheckableTextListAdapter.ViewHolder>(DiffCallback()) {


    /**
     * Decides the view type of every row. Set it with useColorView before the list is shown,
     * because changing it here notifies the RecyclerView of nothing.
     */
    private var colorViewEnabled = false

    fun useColorView(use: Boolean = true){
        colorViewEnabled = use
    }
    override fun getItemViewType(position: Int): Int {
       // The position is ignored, so all rows share one type.
       return if(colorViewEnabled) ViewType.TextWithColor.value else ViewType.Text.value
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            ViewType.Text.value -> CheckableTextViewHolder(
                CheckableTextItemBinding.inflate(inflater, parent, false)
            )
            ViewType.TextWithColor.value -> CheckableTextWithColorViewHolder(
                CheckableColorTextItemBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("CheckableTextListAdapter invalid viewType :$viewType")
        }
    }

    enum class ViewType(val value: Int){
        Text(0),
        TextWithColor(1),
    }

    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Uses reference identity (===) on id, so two items match only when they hold the same
            // id object, not merely equal values.
            return oldItem.id === newItem.id
        }

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            return oldItem == newItem
        }
    }
    
    /**
     * This common base lets onBindViewHolder call bind without knowing which layout was created.
     * Its context comes from the root view of whichever binding was passed in.
     */
    inner abstract class ViewHolder(private val binding: ViewBinding): RecyclerView.ViewHolder(binding.root){
      val context: Context get() = binding.root.context

      abstract fun bind(item: AdapterItem)
    }

    inner class CheckableTextViewHolder(val binding: CheckableTextItemBinding): ViewHolder(binding){


        fun bindText(item: AdapterItem.Text) = binding.run {
            val adapter = this@CheckableTextListAdapter
            val context = root.context

            root.setOnClickListener { view ->
                onRootClick(adapter, item, view)
            }

            tvContent.text = item.text
            // Both branches set the background, typeface and icon, because recycled holders would
            // otherwise keep the previous row's look.
            if(item.isChecked){
                root.setBackgroundColor(context.getColor(R.color.color_section_selected))
                tvContent.setTypeface(null, Typeface.BOLD)
                ivSelected.show()
            }else{
                root.setBackgroundColor(context.getColor(R.color.white))
                tvContent.setTypeface(null, Typeface.NORMAL)
                ivSelected.hide()
            }
        }

        private fun onRootClick(adapter: CheckableTextListAdapter, item: AdapterItem.Text, view: View?) {
            // adapterPosition is read at click time. It can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed, and the receiver gets that value unchanged.
            adapter.onItemClick.invoke(item, adapterPosition)
        }

        /**
         * An item of the other kind is left unbound and keeps whatever this holder showed last.
         * For example, a TextWithColor item reaching this plain holder while the color flag is off
         * is skipped.
         */
        override fun bind(item: AdapterItem) = when(item){
                is AdapterItem.Text -> {
                    bindText(item)
                }
                else -> Unit
            }
    }

    inner class CheckableTextWithColorViewHolder(val binding: CheckableColorTextItemBinding): ViewHolder(binding){

        private fun onRootClick(adapter: CheckableTextListAdapter, item: AdapterItem, view: View?) {
            adapter.onItemClick.invoke(item, adapterPosition)
        }

        /**
         * Mirrors the plain holder: only TextWithColor items are bound, and a Text item reaching a
         * color row is skipped.
         */
        override fun bind(item: AdapterItem) = when(item){
            is AdapterItem.TextWithColor -> {
                bindTextWithColor(item)
            }
            else -> Unit
        }

        private fun bindTextWithColor(item: AdapterItem.TextWithColor)  = binding.run {
            val adapter = this@CheckableTextListAdapter
            val context = this@CheckableTextWithColorViewHolder.context

            root.setOnClickListener { view ->
                onRootClick(adapter, item, view)
            }

            tvContent.text = item.text
            // Wraps the single color int in a ColorStateList, so the swatch shows the same tint in
            // every view state.
            vColor.backgroundTintList = ColorStateList.valueOf(item.tint)
            // As in the plain holder, each branch resets all three visual cues so that recycled
            // rows don't carry over the checked look.
            if(item.isChecked){
                root.setBackgroundColor(context.getColor(R.color.color_section_selected))
                tvContent.setTypeface(null, Typeface.BOLD)
                ivSelected.show()
            }else{
                root.setBackgroundColor(context.getColor(R.color.white))
                tvContent.setTypeface(null, Typeface.NORMAL)
                ivSelected.hide()
            }
        }
    }
}
