/*
 * Lists the files attached to a reply in an AdapterView, with a type icon, name, formatted size
 * and delete button on each row. getView reuses rows through a ReplyFileViewHolder kept in each
 * view's tag, then sets the row margins and fills in the file's details. Tapping delete removes
 * the entry from mList, calls itemRemoveEvent and refreshes the list. mList is the list passed to
 * the constructor, so the caller sees removals in its own list.
 */
package com.brilalin.bizplay.collabo.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ui.util.FileUiUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.hide

class PostDetailViewReplyAttachAdapter(
    private val mList: ArrayList<AttachFileItem>,
    private val itemRemoveEvent: () -> Unit
) : BaseAdapter() {

    /**
     * These are fields rather than locals, so they hold whichever row was built last; each getView
     * call sets both before using them.
     */
    private var holder: ReplyFileViewHolder? = null
    private var currentView: View? = null

    /**
     * The callback runs after the removal, so the listener sees the shorter list;
     * notifyDataSetChanged then rebinds the rows, so the positions captured by delete listeners
     * match the new indices.
     */
    private fun onRemoveClicked(index: Int) {
        mList.removeAt(index)
        itemRemoveEvent.invoke()
        notifyDataSetChanged()
    }

    override fun getCount() = mList.size

    override fun getItem(position: Int): Any = mList[position]

    /**
     * The id is the position, so an item's id changes when an earlier item is removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A null convertView means a new row, whose child views are looked up once and cached in
        // its tag; otherwise the cached holder is reused.
        currentView = convertView
        if (currentView == null) {
            holder = ReplyFileViewHolder()
            currentView = View.inflate(parent.context, R.layout.content_post_reply_file_item, null)
            holder!!.rlReplyFile = currentView?.findViewById<View>(R.id.rl_replyFile) as RelativeLayout
            holder!!.rlReplyFileItem = currentView?.findViewById<View>(R.id.rl_replyFileItem) as RelativeLayout
            holder!!.ivItemDelete = currentView?.findViewById<View>(R.id.iv_itemDelete) as ImageView
            holder!!.ivReplyFileImage = currentView?.findViewById<View>(R.id.iv_replyFileImage) as ImageView
            holder!!.tvReplyFileName = currentView?.findViewById<View>(R.id.tv_replyFileName) as TextView
            holder!!.tvReplyFileSize = currentView?.findViewById<View>(R.id.tv_replyFileSize) as TextView
            currentView?.tag = holder
        } else {
            holder = currentView!!.tag as ReplyFileViewHolder
        }

        run {
            // The cast requires rl_replyFile to sit inside a RelativeLayout in the row layout; any
            // other parent makes it throw.
            val params = holder!!.rlReplyFile!!.layoutParams as RelativeLayout.LayoutParams
            val leftRightMargin = parent.context.resources.getDimension(R.dimen.post_reply_file_left_margin).toInt()
            val rightMargin = parent.context.resources.getDimension(R.dimen.post_reply_file_right_margin).toInt()
            val bottomMargin = parent.context.resources.getDimension(R.dimen.post_reply_file_bottom_margin).toInt()
            // Only the first row gets a top margin, so the gap appears once above the list and not
            // between rows; it is set on every call, so a reused row gets the right value.
            val topMargin = if (position == 0) {
                parent.context.resources.getDimension(R.dimen.post_reply_file_top_margin).toInt()
            } else {
                0
            }
            params.setMargins(
                leftRightMargin,
                topMargin,
                rightMargin,
                bottomMargin
            )
            holder!!.rlReplyFile!!.layoutParams = params
        }

        mList[position].run {
            FileUiUtil.showReplyAndRemarkAttachFileIcon(
                this.getFILE_NAME(),
                this.getExtension(),
                holder!!.ivReplyFileImage
            )
        }

        holder!!.tvReplyFileName!!.text = mList[position].getFILE_NAME()
        val itemSize = FormatUtil.fileSize(mList[position].getFILE_SIZE())
        holder!!.tvReplyFileSize!!.text = itemSize

        // FormatUtil's result is compared as text, so only the exact string "0" hides the size
        // view.
        if (itemSize == "0") {
            holder!!.tvReplyFileSize!!.hide()
        }

        // 삭제 버튼 클릭
        holder!!.ivItemDelete!!.setOnClickListener {
            // The delete listener uses the position from this bind, which stays correct only
            // because each removal is followed by a full rebind.
            onRemoveClicked(position)
        }
        return currentView!!
    }

    /**
     * The fields are nullable and filled once when a row is inflated, then reused from the view's
     * tag.
     */
    private inner class ReplyFileViewHolder {
        var rlReplyFile: RelativeLayout? = null
        var rlReplyFileItem: RelativeLayout? = null
        var ivItemDelete: ImageView? = null
        var ivReplyFileImage: ImageView? = null
        var tvReplyFileName: TextView? = null
        var tvReplyFileSize: TextView? = null
    }
}
