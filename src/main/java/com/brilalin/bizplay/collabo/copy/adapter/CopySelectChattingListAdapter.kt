/*
 * Shows a list of chat rooms as selectable rows and lets the user tick rooms through a callback
 * that can refuse each change. The adapter keeps its own copy of the room list, which setData
 * replaces, and each view holder draws a row from one item. A tap asks Callback.isAddSelectList
 * with the proposed new state, and only if it agrees does the row flip its checkbox. Rooms whose
 * MSG_GB is "T" or whose ROOM_KIND is "A" are drawn greyed out with no checkbox and never change
 * selection. An optional empty view is shown or hidden through a data observer that setEmptyView
 * registers.
 */
package com.brilalin.bizplay.collabo.copy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ui.extension.getChattingMessageSimpleDisplayStr
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.CopyChattingListItemBinding
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM

class CopySelectChattingListAdapter(
    private val callback: Callback,
    private val isUsingGlide : Boolean
) : RecyclerView.Adapter<CopySelectChattingListAdapter.CopyChattingListViewHolder>() {

    /**
     * Owned by the adapter; setData copies the caller's elements into it, so adding to or removing
     * from the caller's list later does not change what is shown.
     */
    private val items = arrayListOf<CHAT_LIST_ITEM>()

    /**
     * Assigning this directly does not register the observer; only setEmptyView does.
     */
    var mEmptyView: View? = null

    override fun getItemCount(): Int = items.size

    /**
     * Insert, remove and full-change notifications re-check emptiness; moves and item changes
     * leave the count unchanged, so they are not handled.
     */
    var observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            checkEmptyData()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            checkEmptyData()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            checkEmptyData()
        }
    }

    private fun setAdapterDataObserver() {
        registerAdapterDataObserver(observer)
    }

    /**
     * The empty view is updated only when a handled notification arrives or this is called
     * directly, so registering alone does not set its initial state.
     */
    fun checkEmptyData() {
        mEmptyView?.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * A null view is ignored and keeps any empty view already set.
     */
    fun setEmptyView(view : View?) {
        if (view != null) {
            mEmptyView = view
            setAdapterDataObserver()
        }
    }

    fun setData(list: List<CHAT_LIST_ITEM>) {
        items.clear()
        items.addAll(list)
        // Sends onChanged to the registered observer, which updates the empty view after every
        // replacement.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CopyChattingListViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CopyChattingListViewHolder {
        val binding = CopyChattingListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CopyChattingListViewHolder(binding)
    }

    interface Callback {
        fun isAddSelectList(item: CHAT_LIST_ITEM) : Boolean
    }

    inner class CopyChattingListViewHolder(var binding: CopyChattingListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CHAT_LIST_ITEM, position: Int) = with(binding) {
            bindRoomName(cwtChattingRoomName, item)
            // Any value other than "Y", including an empty one, shows the alarm-off icon.
            ivChattingAlarmOff.visibility = if ("Y" == item.PUSH_ALAM_YN) View.GONE else View.VISIBLE
            ivChattingPin.visibility = if ("Y" == item.PIN_YN) View.VISIBLE else View.GONE
            // The member count appears only for rooms with three or more members; with two or
            // fewer the label is hidden.
            if (CommonUtil.IntegerToParseInt(item.SENDIENCE_CNT) > 2) {
                tvChattingUserCount.text = item.SENDIENCE_CNT
                tvChattingUserCount.visibility = View.VISIBLE
            } else {
                tvChattingUserCount.visibility = View.GONE
            }
            updateCheckbox(ivCheckbox, item)
            llChattingListItem.setOnClickListener {
                onItemClick(item, this@CopySelectChattingListAdapter, this@CopyChattingListViewHolder, this, it)
            }
            // For "S", "I" and "F" message kinds the text colour is not set here.
            when(item.MSG_GB) {
                "S", "I", "F" -> {
                }
                else -> {
                    applyMessageColor(tvChattingMessage, item)
                }
            }

            // The file icon is hidden first and then passed to the message builder, so a reused
            // row starts without it.
            ivChattingFile.hide()
            tvChattingMessage.text = root.context.getChattingMessageSimpleDisplayStr(item.MSG_GB, item.CNTN, ivChattingFile)
            bindProfiles(item, binding)
        }

        fun bindProfiles(holder: CHAT_LIST_ITEM, binding : CopyChattingListItemBinding): Unit = with(binding) {
            // Spaces are removed, and the split is capped at SENDIENCE_CNT pieces, with 0 meaning
            // no cap. For example, "a, b,c" with a count of 2 becomes ["a", "b,c"], so two avatars
            // are drawn. coerceAtLeast keeps the limit from going negative, since split rejects a
            // negative limit.
            val userNames = holder.SENDIENCE_PHTG.replace(" ", "")
                .split(Regex(","), CommonUtil.IntegerToParseInt(holder.SENDIENCE_CNT).coerceAtLeast(0))
                .toTypedArray()
            val isProject = "3" == holder.ROOM_GB
            // A project room without a colour code shows the member avatars plus the project logo
            // instead of the coloured card.
            val isOutsideProject = isProject && holder.BG_COLOR_CD.isEmpty()

            // Every profile layout is hidden first because view holders are reused; the branches
            // below then show exactly one of them.
            chattingListProfile1.visibility = View.GONE
            chattingListProfile2.root.visibility = View.GONE
            chattingListProfile3.root.visibility = View.GONE
            chattingListProfile4.root.visibility = View.GONE
            chattingListProfileProject.root.visibility = View.GONE

            if (isProject && holder.BG_COLOR_CD.isNotEmpty()) {
                chattingListProfileProject.cvProfile.apply {
                    setCardBackgroundColor(
                        getProjectColor(holder.BG_COLOR_CD, context)
                    )
                }

                ivProjectLogo.visibility = View.GONE
                chattingListProfileProject.root.visibility = View.VISIBLE
            } else {
                if (isOutsideProject) {
                    ivProjectLogo.visibility = View.VISIBLE
                } else {
                    ivProjectLogo.visibility = View.GONE
                }

                // The avatar layout is chosen by the number of split entries; any size above 4
                // leaves all avatar layouts hidden.
                when (userNames.size) {
                    4 -> {
                        chattingListProfile4.let {
                            // Old bitmaps are cleared so a reused row does not briefly show
                            // another room's faces while the new images load.
                            it.ivProfile1.setImageBitmap(null)
                            it.ivProfile2.setImageBitmap(null)
                            it.ivProfile3.setImageBitmap(null)
                            it.ivProfile4.setImageBitmap(null)
                            it.root.visibility = View.VISIBLE
                            displayProfiles(arrayOf(it.ivProfile1, it.ivProfile2, it.ivProfile3, it.ivProfile4), userNames)
                        }
                    }

                    3 -> {
                        chattingListProfile3.root.visibility = View.VISIBLE
                        chattingListProfile3.let {
                            it.ivProfile1.setImageBitmap(null)
                            it.ivProfile2.setImageBitmap(null)
                            it.ivProfile3.setImageBitmap(null)
                            it.root.visibility = View.VISIBLE
                            displayProfiles(arrayOf(it.ivProfile1, it.ivProfile2, it.ivProfile3), userNames)
                        }
                    }

                    2 -> {
                        chattingListProfile2.let {
                            it.ivProfile1.setImageBitmap(null)
                            it.ivProfile2.setImageBitmap(null)
                            it.root.visibility = View.VISIBLE
                            displayProfiles(arrayOf(it.ivProfile1, it.ivProfile2), userNames)
                        }
                    }

                    1 -> {
                        chattingListProfile1.visibility = View.VISIBLE
                        chattingListProfile1.let {
                            // The single-avatar view is reset before its profile is set; getOrNull
                            // avoids an index error.
                            it.clear()
                            it.visibility = View.VISIBLE
                            it.setProfile(userNames.getOrNull(0))
                        }
                    }

                    0 -> {
                        chattingListProfile1.visibility = View.VISIBLE
                        chattingListProfile1.setProfile("")
                    }
                }
            }
        }

        /**
         * Maps the tags "1" to "11" to their project colours; any other tag, such as "0", "12" or
         * text, falls back to project_color_0.
         */
        fun getProjectColor(colorTag: String, context : Context) : Int {
            val colorRes = when(colorTag) {
                "1" -> R.color.project_color_1
                "2" -> R.color.project_color_2
                "3" -> R.color.project_color_3
                "4" -> R.color.project_color_4
                "5" -> R.color.project_color_5
                "6" -> R.color.project_color_6
                "7" -> R.color.project_color_7
                "8" -> R.color.project_color_8
                "9" -> R.color.project_color_9
                "10" -> R.color.project_color_10
                "11" -> R.color.project_color_11
                else -> R.color.project_color_0
            }

            return ContextCompat.getColor(context, colorRes)
        }

        /**
         * Indexes imageViews by the position in profileList, so the caller must pass at least as
         * many views as profiles; bindProfiles guarantees this by choosing the layout from the
         * list size.
         */
        fun displayProfiles(imageViews : Array<ImageView>, profileList : Array<String>) {
            for ((index, profile) in profileList.withIndex()) {
                imageViews[index].displayProfile(
                    profile,
                    true,
                    designResol = 200,
                    picassoToGlide = isUsingGlide
                )
            }
        }

        /**
         * The callback receives a copy whose IS_CLICK already holds the proposed state. The shown
         * item is flipped and redrawn only if the row is selectable and the callback returns true.
         * For example, an unticked room becomes ticked only when isAddSelectList accepts a copy
         * with IS_CLICK = true.
         */
        private fun onItemClick(item: CHAT_LIST_ITEM, adapter: CopySelectChattingListAdapter, holder: CopyChattingListViewHolder, binding : CopyChattingListItemBinding, view: View) {
            val copyItem = item.copy()
            copyItem.IS_CLICK = !item.IS_CLICK
            if ((item.MSG_GB != "T") && (copyItem.ROOM_KIND != "A") && adapter.callback.isAddSelectList(copyItem)) {
                item.IS_CLICK = !item.IS_CLICK
                holder.updateCheckbox(binding.ivCheckbox, item)
            }
        }

        /**
         * The same "T"/"A" test as in onItemClick makes these rows show the no-check image, so
         * their IS_CLICK value is never displayed.
         */
        fun updateCheckbox(checkbox: ImageView, item: CHAT_LIST_ITEM) {
            checkbox.setBackgroundResource(
                if ((item.MSG_GB == "T") || (item.ROOM_KIND == "A")) R.drawable.ic_check_button_none
                else if (item.IS_CLICK) R.drawable.ic_selected_check_box_22
                else R.drawable.ic_un_selected_check_box_66px
            )
        }

        fun applyMessageColor(textView: TextView, item: CHAT_LIST_ITEM) {
            // Greyed-out rows use the lighter grey; others use the normal message grey.
            val color = if ((item.MSG_GB == "T") || (item.ROOM_KIND == "A")) R.color.color_a9a9a9 else R.color.default_text_color_969696
            textView.setTextColor(ContextCompat.getColor(textView.context, color))
        }

        /**
         * Uses the same greyed-out rule as applyMessageColor, but the normal colour is the darker
         * title shade.
         */
        fun bindRoomName(textView: TextView, item: CHAT_LIST_ITEM) {
            textView.text = item.ROOM_NM
            val color = if ((item.MSG_GB == "T") || (item.ROOM_KIND == "A")) R.color.color_a9a9a9 else R.color.default_text_color_333333
            textView.setTextColor(ContextCompat.getColor(textView.context, color))
        }
    }
}
