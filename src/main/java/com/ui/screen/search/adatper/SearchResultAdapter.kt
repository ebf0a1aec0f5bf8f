package com.ui.screen.search.adatper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ui.screen.search.types.SearchCategoryType

/**
 * One result section of the integration search. setList fills the section shown in the ALL tab,
 * with a trailing "more" row that opens the section's own tab when the server has more; addList
 * shows the whole list of the section's own tab (the view model hands over every page so far).
 * Each row shows a title and a second line.
 */
abstract class SearchResultAdapter<T>(
    protected val searchClick: SearchClickInterface,
    private val categoryType: SearchCategoryType,
) : RecyclerView.Adapter<SearchResultAdapter.RowHolder>() {

    private val items = ArrayList<T>()
    private var hasMore = false
    private var isAllTab = false

    protected var searchWord: String = ""
        private set

    abstract fun titleOf(item: T): String

    abstract fun subTitleOf(item: T): String

    abstract fun onClickItem(item: T)

    /** The "more" row of a section's own tab; only the file sections page this way. */
    protected open fun onClickMorePage() = Unit

    /**
     * This resets the rows and the "more" row but keeps searchWord and isAllTab.
     */
    fun initialize() {
        items.clear()
        hasMore = false
        notifyDataSetChanged()
    }

    fun setList(list: List<T>, more: Boolean, searchWord: String) {
        this.searchWord = searchWord
        isAllTab = true
        items.clear()
        items.addAll(list)
        // An empty section never gets a "more" row. For example, an empty list with more = true
        // shows no rows at all.
        hasMore = more && list.isNotEmpty()
        notifyDataSetChanged()
    }

    fun addList(list: List<T>, searchWord: String, nextPageYn: Boolean, onCommitted: (() -> Unit)? = null) {
        this.searchWord = searchWord
        isAllTab = false
        // Clearing first keeps pages from doubling, because each call carries every page so far.
        items.clear()
        items.addAll(list)
        // Only adapters that override hasMorePageRow show a "more" row here. Post, remark, project
        // and chat sections never show one, even when nextPageYn is true.
        hasMore = nextPageYn && hasMorePageRow()
        notifyDataSetChanged()
        // onCommitted runs right after the notify, on the same call.
        onCommitted?.invoke()
    }

    /** Whether the section's own tab pages through a "more" row instead of scrolling. */
    protected open fun hasMorePageRow(): Boolean = false

    /**
     * One extra row for "more", which is always the last position.
     */
    override fun getItemCount(): Int = items.size + if (hasMore) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // This test relies on the "more" row being last. A row added after it would be read as
        // "more".
        if (position == items.size) {
            holder.title.setText(core.conf.R.string.NEW_SEARCH_MORE)
            // The subtitle is cleared so a recycled row shows no old text.
            holder.subTitle.text = ""
            holder.itemView.setOnClickListener {
                // In the ALL tab the row opens the section's own tab. In the section's own tab it
                // loads the next page.
                if (isAllTab) searchClick.moveToCurrentTab(categoryType) else onClickMorePage()
            }
            return
        }
        val item = items[position]
        holder.title.text = titleOf(item)
        holder.subTitle.text = subTitleOf(item)
        holder.itemView.setOnClickListener { onClickItem(item) }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails when the holder is created if the layout lacks text1 or text2.
         * simple_list_item_2 has both.
         */
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val subTitle: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }
}
