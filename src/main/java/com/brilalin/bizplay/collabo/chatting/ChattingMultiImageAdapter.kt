/*
 * Lays out the images of one chat message as a grid of square tiles, three per row, and widens the
 * trailing tiles to half width so the last rows fill evenly. The owner sets the message with
 * setChatMessageItem and the images with setImageItems. Each bind then picks a tile size from the
 * item count and the bound position. Taps and long presses reach the two callbacks only when the
 * message's send state allows them.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.isSendingSuccessful
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.ChattingMultiImageItemBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.orFalse
import core.model.ChatMessageImageItem

/**
 * viewWidth is the total width in pixels that every tile size is divided from. The click callback
 * receives the message and the tapped image, and the long-click callback receives only the
 * message.
 */
class ChattingMultiImageAdapter(
    val viewWidth: Int,
    private val multiImageClickListener: (chatMessageItem: ChatMessageItem, chatMessageImageItem: ChatMessageImageItem) -> Unit,
    private val multiImageLongClickListener: (chatMessageItem: ChatMessageItem) -> Unit
) :
    RecyclerView.Adapter<ChattingMultiImageAdapter.ChattingMultiImageViewHolder>(),
    View.OnLongClickListener {

    /**
     * Backing list for getItemCount and binding, replaced wholesale by setImageItems.
     */
    val imageItems =
        ArrayList<ChatMessageImageItem>()
    /**
     * Message whose send state gates clicks and long clicks; it stays an empty item until
     * setChatMessageItem is called, and every holder reads this shared value.
     */
    private var chatMessageItem: ChatMessageItem = ChatMessageItem()

    /**
     * Picks the grid shape from the count's remainder by three: 6 items give 0 and DEFAULT, 5 give
     * 2 and LAST_LINE_TWO, 7 give 1 and LAST_LINE_TWO_BY_TWO. It is recomputed on each read, so it
     * follows the current list.
     */
    private val alignViewType: AlignViewType
        get() {
            return when (itemCount % 3) {
                AlignViewSizeLastTwo -> AlignViewType.LAST_LINE_TWO
                1 -> AlignViewType.LAST_LINE_TWO_BY_TWO
                else -> AlignViewType.DEFAULT
            }
        }

    private fun calculateHalfWidth(width: Int): Int {
        return width / 2
    }

    private fun calculateDefaultViewWidth(width: Int): Int {
        return width / 3
    }

    /**
     * With a remainder of one, the last four tiles are half width and form two rows of two. For 7
     * items, positions 3 to 6 get width/2 and 0 to 2 get width/3. For 1 item the threshold is -3,
     * so the single tile is half width.
     */
    private fun calculateLastLineTwoByTwoWidth(
        position: Int,
        itemSize: Int,
        width: Int
    ): Int {
        return if (position >= itemSize - 4) {
            calculateHalfWidth(width)
        } else {
            calculateDefaultViewWidth(width)
        }
    }

    /**
     * With a remainder of two, the last two tiles share a row at half width. For 5 items,
     * positions 3 and 4 get width/2 and 0 to 2 get width/3.
     */
    private fun calculateLastLineTwoWidth(
        position: Int,
        itemSize: Int,
        width: Int
    ): Int {
        return if (position >= itemSize - 2) {
            calculateHalfWidth(
                width
            )
        } else {
            calculateDefaultViewWidth(width)
        }
    }

    /**
     * Empties the list without notifying the RecyclerView, so a refresh must follow before the
     * next layout.
     */
    fun clearItems() {
        imageItems.clear()
    }

    fun setChatMessageItem(
        item: ChatMessageItem
    ) {
        this.chatMessageItem = item
    }

    override fun getItemCount(): Int {
        return imageItems.size
    }

    /**
     * Compares only the first stored image's thumbnail path and bitmap URI with the given item. An
     * empty list yields null here, so it counts as changed unless both fields of the item are also
     * null.
     */
    fun isImageUrlChanged(
        item: ChatMessageImageItem
    ): Boolean {
        return imageItems.firstOrNull()?.thumbImgPath != item.thumbImgPath ||
                imageItems.firstOrNull()?.bitmapUri != item.bitmapUri
    }

    /**
     * A null image list becomes empty. The full notify rebinds every tile, because a change in
     * count can move tiles between third and half width.
     */
    fun setImageItems(
        item: ChatMessageItem
    ) {
        imageItems.clear()
        imageItems.addAll(
            item.imgRec ?: ArrayList()
        )
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ChattingMultiImageViewHolder, position: Int
    ) {
        holder.bind(
            imageItems[position]
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChattingMultiImageViewHolder {
        val binding = ChattingMultiImageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChattingMultiImageViewHolder(
            binding
        )
    }

    /**
     * A long press is ignored while progress or send-loading is shown. Otherwise it is consumed,
     * returning true, even when the view is not the image, and only the image view fires the
     * callback.
     */
    override fun onLongClick(v: View?): Boolean {
        if (!chatMessageItem.progressVisibility.orFalse() &&
            !chatMessageItem.sendLoadingVisibility.orFalse() &&
            v != null
        ) {
            when (v.id) {
                R.id.ivChattingMultiImage -> {
                    multiImageLongClickListener(chatMessageItem)
                }

                else -> {}
            }
            return true
        }
        return false
    }

    inner class ChattingMultiImageViewHolder(
        private val binding: ChattingMultiImageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Registers the adapter itself as the long-click listener, so all holders share one
         * handler that reads the adapter's current message.
         */
        init {
            val context = binding.root.context
            val widthPixels = context.resources.displayMetrics.widthPixels
            val heightPixels = context.resources.displayMetrics.heightPixels
            val dpToPx = CommonUtil.dpToPx(context, 250)

            PrintLog.printSingleLog(
                "sds",
                "width screen >> $widthPixels // height >> $heightPixels // 250dp >> $dpToPx"
            )

            binding.ivChattingMultiImage.setOnLongClickListener(this@ChattingMultiImageAdapter)
        }
        /**
         * Pushes the holder and the image into the binding and applies it at once, then sizes the
         * image view. Height always equals width, so tiles are square.
         */
        fun bind(item: ChatMessageImageItem) {
            binding.holder = this
            binding.chatMessageImageItem = item
            binding.executePendingBindings()

            val layoutParams = binding.ivChattingMultiImage.layoutParams
            when (alignViewType) {
                AlignViewType.LAST_LINE_TWO_BY_TWO -> {
                    layoutParams.width =
                        calculateLastLineTwoByTwoWidth(bindingAdapterPosition, itemCount, viewWidth)
                    layoutParams.height =
                        calculateLastLineTwoByTwoWidth(bindingAdapterPosition, itemCount, viewWidth)
                }

                AlignViewType.LAST_LINE_TWO -> {
                    layoutParams.width =
                        calculateLastLineTwoWidth(bindingAdapterPosition, itemCount, viewWidth)
                    layoutParams.height =
                        calculateLastLineTwoWidth(bindingAdapterPosition, itemCount, viewWidth)
                }

                else -> {
                    layoutParams.width = calculateDefaultViewWidth(viewWidth)
                    layoutParams.height = calculateDefaultViewWidth(viewWidth)
                }
            }
            // With flexbox params, flexGrow lets tiles stretch into leftover space in their row.
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                layoutParams.flexGrow = 1.0F
            }
        }

        /**
         * Forwards a tap only once the message counts as sent successfully.
         */
        fun onClickMultiImage(item: ChatMessageImageItem) {
            if (chatMessageItem.isSendingSuccessful()) {
                multiImageClickListener(chatMessageItem, item)
            }
        }
    }

    companion object {
        const val AlignViewSizeDefault = 3
        const val AlignViewSizeLastTwo = 2
        enum class AlignViewType {
            DEFAULT, LAST_LINE_TWO_BY_TWO, LAST_LINE_TWO
        }
    }
}
