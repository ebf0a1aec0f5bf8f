/*
 * Grid adapter for chat theme choices that renders image themes and color themes with separate
 * holders, chosen by each item's type. setThemeItems and the spanCount setter both call
 * padWithEmptyThemes, which fills the last row with invisible placeholders, and then refresh every
 * row. Setting selectedThemeCode also refreshes every row, so each holder can compare its theme
 * with the current code. Design cells read imageWidth and color cells read spanCount at bind time,
 * so both should be set before rows are bound.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayoutManager
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.chatting.model.ChatTheme
import com.brilalin.bizplay.collabo.databinding.ItemChatThemeColorBinding
import com.brilalin.bizplay.collabo.databinding.ItemChatThemeDesignBinding

class ChatThemeGridAdapter(
    private val requestManager: RequestManager ,
    private val onItemClick: (ChatTheme) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Pixel width given to every design cell on bind; while it is 0, those cells get zero width.
     */
    var imageWidth = 0

    private val themes = arrayListOf<ChatTheme>()

    /**
     * Passed into each holder's binding so the layout can mark the chosen theme; the setter
     * rebinds every row.
     */
    var selectedThemeCode = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Must be above zero: padWithEmptyThemes and the color holder's wrap check both take a
     * remainder by it, and 0 throws.
     */
    var spanCount : Int = 1
        set(value) {
            field = value
            padWithEmptyThemes()
            notifyDataSetChanged()
        }

    /**
     * Built on first use and shared by every design cell image load.
     */
    private val defaultOptions by lazy {
        RequestOptions().diskCacheStrategy(
            ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(
                DiskCacheStrategy.ALL)
            )
    }

    private fun getRequestOptions() = defaultOptions

    // Fills the last row with invisible placeholder items so it spans the full width
    private fun padWithEmptyThemes() {
        // Old placeholders are removed first, so repeated calls never stack padding.
        themes.removeAll { it.isEmpty }
        // With 7 themes and spanCount 3 the remainder is 1, so 2 placeholders are added to reach
        // 9. themes[0] is only read when the remainder is positive, which needs at least one
        // theme. Placeholders copy that type, so they use the same holder as the first theme.
        val size = themes.size % spanCount
        if (size > 0) {
            val itemType = themes[0].type
            for (index in 0 until spanCount - size) {
                themes += ChatTheme(itemType).apply { this.isEmpty = true }
            }
        }
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    /**
     * The type value doubles as the view type: 1 builds a design holder, and any other value
     * builds a color holder.
     */
    override fun getItemViewType(position: Int): Int {
        return themes[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatThemeDesignViewHolder -> {
                holder.bind(themes[position])
            }
            is ChatThemeColorViewHolder -> {
                holder.bind(themes[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder : RecyclerView.ViewHolder
        // view type 1 is the image (design) theme
        if (viewType == 1) {
            viewHolder = ChatThemeDesignViewHolder(
                ItemChatThemeDesignBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }else{
            viewHolder = ChatThemeColorViewHolder(
                ItemChatThemeColorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
        return viewHolder
    }

    /**
     * Copies the items into the internal list, so later changes to the caller's list are not seen
     * until this is called again.
     */
    fun setThemeItems(items: ArrayList<ChatTheme>) {
        themes.clear()
        themes += items

        padWithEmptyThemes()
        notifyDataSetChanged()
    }

    inner class ChatThemeDesignViewHolder(val binding: ItemChatThemeDesignBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item : ChatTheme) {
            binding.theme = item
            binding.selectedCode = selectedThemeCode
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            // Applies theme and selectedCode right away, so a recycled row shows the new values
            // before its width and image are updated.
            binding.executePendingBindings()

            val layoutParams = binding.root.layoutParams
            layoutParams.width = imageWidth
            binding.root.layoutParams = layoutParams
            // Placeholders stay in the layout as INVISIBLE so they still take up their cell's
            // width, and no image is loaded for them.
            if (item.isEmpty) {
                binding.root.visibility = View.INVISIBLE
            }else{
                binding.root.visibility = View.VISIBLE

                requestManager
                    .load(item.themeUrl)
                    .apply(getRequestOptions())
                    .into(binding.ivThumb)
            }
        }
    }

    inner class ChatThemeColorViewHolder(val binding: ItemChatThemeColorBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item : ChatTheme) {
            binding.theme = item
            binding.selectedCode = selectedThemeCode
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.executePendingBindings()

            // The cast requires a FlexboxLayoutManager; any other layout manager's params throw
            // here.
            val layoutParams = binding.root.layoutParams as FlexboxLayoutManager.LayoutParams
            // Marks the first cell of each row after the first. With spanCount 3, positions 3 and
            // 6 wrap, and position 0 never does because it already starts the first line.
            layoutParams.isWrapBefore = (bindingAdapterPosition != 0) && ((bindingAdapterPosition % spanCount) == 0)
            binding.root.layoutParams = layoutParams
            if (item.isEmpty) {
                binding.root.visibility = View.INVISIBLE
            }else{
                binding.root.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Returns a new RequestOptions with nothing set, separate from the disk cache options the
         * design holders use.
         */
        @JvmStatic
        fun defaultRequestOptions(): com.bumptech.glide.request.RequestOptions = com.bumptech.glide.request.RequestOptions()
        /** Keeps only the placeholder (empty) theme slots. */
        @JvmStatic
        fun isEmptyThemeFilter(theme: com.brilalin.bizplay.collabo.chatting.model.ChatTheme): Boolean = theme.isEmpty
    }
}
