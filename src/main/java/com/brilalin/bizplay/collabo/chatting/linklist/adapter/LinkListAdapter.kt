/*
 * Shows a chat room's shared link previews in a RecyclerView, one row per CHAT_MSG_REC with image,
 * title, description and URL, and passes the tapped row's URL to itemClickListener. setItemList
 * adds rows to itemList and clear empties it, and neither notifies the adapter, so the caller
 * must. Once setEmptyView gets a view, the observer shows that view only while the list is empty.
 */
package com.brilalin.bizplay.collabo.chatting.linklist.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.LinkListItemBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC

class LinkListAdapter(private val itemClickListener: (String) -> Unit) :
    RecyclerView.Adapter<LinkListAdapter.LinkListViewHolder>() {

    /* isEmpty */
    private var emptyView: View? = null

    /* 채팅  링크 리스트 */
    internal val itemList = ArrayList<CHAT_MSG_REC>()

    inner class LinkListViewHolder(var binding: LinkListItemBinding): RecyclerView.ViewHolder(binding.root) {
        // Set in bind and read by the click listener, so a tap reports the URL of the item last
        // bound to this holder.
        private lateinit var link: String

        init {
            itemView.setOnClickListener {
                itemClickListener(link)
            }
        }

        fun bind(item: CHAT_MSG_REC, position: Int) = with(binding) {
            // Only the last row hides its divider. With five items, position 4 gets INVISIBLE and
            // positions 0 to 3 get VISIBLE.
            ivBottomLine.visibility = if (position == itemList.size - 1) View.INVISIBLE else View.VISIBLE
            Glide.with(root)
                .load(item.CHAT_PREVIEW_IMG)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.icon_link_no_img)
                .into(ivLinkImage)
            // TextUtils.isEmpty treats null and "" alike, so a preview with no title shows its URL
            // as the title.
            tvTitle.text =
                if (TextUtils.isEmpty(item.CHAT_PREVIEW_TTL)) {
                    item.CHAT_PREVIEW_LINK
                } else {
                    item.CHAT_PREVIEW_TTL
                }
            tvCntn.text = item.CHAT_PREVIEW_CNTN
            tvLinkUrl.text = item.CHAT_PREVIEW_LINK
            link = item.CHAT_PREVIEW_LINK
        }
    }

    /* 리스트 관찰자 생성 */
    var observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            checkEmptyData()
        }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            checkEmptyData()
        }
        // notifyDataSetChanged lands here. Range changes and moves are not overridden because they
        // leave the count unchanged.
        override fun onChanged() {
            super.onChanged()
            checkEmptyData()
        }
    }

    /**
     * Only setAdapterDataObserver sets this, and nothing in the class resets it or unregisters the
     * observer.
     */
    private var observerRegistered = false

    /** 리스트 관찰자 설정 */
    private fun setAdapterDataObserver() {
        // The observer is registered only once. RecyclerView rejects a duplicate registration
        // with an exception, so a second setEmptyView call with a non-null view only swaps the
        // view.
        if (observerRegistered) return
        registerAdapterDataObserver(observer)
        observerRegistered = true
    }

    /** 리스트 isEmpty 체크 */
    fun checkEmptyData() {
        // With itemCount 0 the view becomes VISIBLE, and otherwise GONE. Nothing happens while no
        // empty view is set.
        emptyView?.visibility = if (itemCount == 0) { View.VISIBLE } else { View.GONE }
    }

    /** 리스트 데이터 clear */
    fun clear() {
        // Call notifyDataSetChanged afterwards so the rows and the empty view update.
        itemList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkListViewHolder {
        val binding = DataBindingUtil.inflate<LinkListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.link_list_item,
            parent,
            false
        )
        return LinkListViewHolder(binding!!)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: LinkListViewHolder, position: Int) =
        holder.bind(itemList[position], position)

    /** EmptyView Getter */
    fun getMEmptyView(): View? = emptyView

    /** EmptyView Setter */
    fun setMEmptyView(view: View?) {
        // This does not register the observer, so the view updates only through direct
        // checkEmptyData calls, or after setEmptyView has run once.
        this.emptyView = view
    }

    /** EmptyView Setter */
    fun setEmptyView(view: View?) {
        // A null view is ignored and the current empty view stays in place.
        view?.let {
            this.emptyView = it
            setAdapterDataObserver()
        }
    }

    /** ItemList Getter */
    fun getItemList(): List<CHAT_MSG_REC> = itemList

    /** ItemList Setter */
    fun setItemList(linkList: List<CHAT_MSG_REC>) {
        // Appends rather than replaces, so call clear first to reload, then notify the adapter.
        itemList.addAll(linkList)
    }
}
