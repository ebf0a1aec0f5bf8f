/*
 * Shows a list of post rows in one of three layouts, a one-line text row, a full feed card or a
 * compact list entry, and turns taps into detail-screen Intents handed to addPostDetail.
 * getItemViewType chooses the layout from each row's COMMT_GB and the feed/list flag set by
 * setViewType, and onCreateViewHolder inflates the matching binding. The update methods change a
 * row in the shared items list in place and then notify with a PayloadFeedType, so feed cards
 * refresh one part instead of rebinding fully. The date formatter used by list rows is created
 * when the adapter is attached to a RecyclerView, so list rows bound before that show no date.
 */
package com.brilalin.bizplay.collabo.content.detail.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.post.BookmarkData
import com.domain.entity.post.EmotionData
import com.domain.entity.post.PinData
import com.ui.screen.reminder.PostReminderListener
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutCallback
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyStatusListener
import com.brilalin.bizplay.collabo.content.post.PostLocationListener
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewPostItemBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewListItemBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewParticipantInoutCommentBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setStrike
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import logging.ErrorLogger

/**
 * The listeners are passed to each feed card on every full bind, and addPostDetail also receives
 * the Intent built when a list row is tapped.
 */
class DetailViewPostAdapterRenewal(
    val clickListener: android.view.View.OnClickListener,
    val reportContentListener: ReportContentListener,
    val reminderListener: PostReminderListener,
    val locationListener: PostLocationListener?,
    val postViewLayoutCallback: PostViewLayoutCallback,
    val addPostDetail: (Intent) -> Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The three values must stay distinct because onCreateViewHolder picks a binding by comparing
     * viewType to each of them.
     */
    private val commentViewType = 0
    private val feedViewType = 1
    private val listViewType = 2
    /**
     * Holds the rows shown. The update methods change these objects in place, so callers holding
     * the same PostViewItem see the change.
     */
    private var items = arrayListOf<PostViewItem>()
    /**
     * Starts in feed mode; setViewType switches it.
     */
    private var isFeedView = true
    /**
     * Applied only in FeedViewHolder.bind, so setting it affects rows bound afterwards, not cards
     * already on screen.
     */
    private var modifyStatusListener : ModifyStatusListener? = null
    /**
     * Only read by list rows when deciding whether to show the reply count.
     */
    private var isPortlet: Boolean = false
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Rows with COMMT_GB "A" always use the comment layout, in both feed and list mode. Only
        // the other rows follow isFeedView.
        return if ("A" == items[position].COMMT_GB) {
            commentViewType
        } else {
            if (isFeedView) {
                feedViewType
            } else {
                listViewType
            }
        }
    }

    /**
     * One formatter shared by all list rows: each bind loads a date with changeInputData and then
     * reads translatedTime, so the two calls must stay together.
     */
    var dateFormatUtil: DateFormatUtil? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Created once; later attaches reuse the first formatter and its context.
        if (dateFormatUtil == null) {
            dateFormatUtil =
                DateFormatUtil.Builder().formatType(DateFormatUtil.FormatType.DateTime()).context(recyclerView.context).build()
        }
    }

    /**
     * Full bind, reached directly for unchanged rows and through the payload overload when no
     * usable payload is given.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentViewHolder -> {
                holder.bind(items[position])
            }
            is FeedViewHolder -> {
                holder.bind(items[position])
            }
            is ListViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    /**
     * Any viewType other than the comment and feed values falls through to the list layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == commentViewType) {
            val binding = DetailViewParticipantInoutCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CommentViewHolder(binding)
        } else if (viewType == feedViewType) {
            val binding = ContentDetailViewPostItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FeedViewHolder(binding)
        } else {
            val binding = DetailViewListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ListViewHolder(binding)
        }
    }

    /**
     * Does not notify, so only rows bound after this call use the new value.
     */
    fun setIsPortlet(value: Boolean) {
        isPortlet = value
    }

    /**
     * A position at or past the list size is ignored without notifying.
     */
    fun setItem(position: Int, item: PostViewItem) {
        if (items.size > position) {
            items[position] = item
            notifyItemChanged(position)
        }
    }
    /**
     * Copies the given list into items, so later changes to the caller's list are not seen until
     * this is called again.
     */
    fun setListItems(list: ArrayList<PostViewItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only "F" selects feed mode; any other string selects list mode. All rows are rebound because
     * every non-comment row changes view type.
     */
    fun setViewType(type: String) {
        isFeedView = "F" == type
        notifyDataSetChanged()
    }

    /**
     * Sets BRING_YN to "Y" or "N" on the first row whose COLABO_COMMT_SRNO matches, then notifies
     * with the BookMark payload so feed cards only redraw the bookmark.
     */
    fun updateBookmark(bookmarkData: BookmarkData) {
        try {
            // A null or empty serial number skips the search and yields -1, so no row changes.
            val idx = if (bookmarkData.colaboCommtSrno.isNotNullOrEmpty()) {
                items
            } else {
                null
            }?.indexOfFirst {
                it.COLABO_COMMT_SRNO == bookmarkData.colaboCommtSrno
            } ?: -1

            // Example: a match at index 3 with isBookmark true sets items[3].BRING_YN to "Y" and
            // calls notifyItemChanged(3, BookMark).
            if (idx != -1) {
                items[idx].BRING_YN = if (bookmarkData.isBookmark) "Y" else "N"
                notifyItemChanged(idx, PayloadFeedType.BookMark)
                PrintLog.printSingleLog(TAG, "DetailViewPostAdapter updateBookmark Success position : $idx")
            }
        }catch (e:NullPointerException){
            ErrorLogger.logError("DetailViewPostAdapter updateBookmark Error : ", e.message, TAG)
        }catch (e:Exception){
            ErrorLogger.logError("DetailViewPostAdapter updateEmotion Error : ", e.message, TAG)
        }
    }

    /**
     * Copies the three emotion fields onto the first matching row and sends the Emotion payload,
     * which makes a feed card redraw only its emotion view.
     */
    fun updateEmotion(emotionData: EmotionData) {
        try {
            val idx = if (emotionData.colaboCommtSrno.isNotNullOrEmpty()) {
                items
            } else {
                null
            }?.indexOfFirst {
                it.COLABO_COMMT_SRNO == emotionData.colaboCommtSrno
            } ?: -1

            // When no row matches, nothing is changed or notified.
            if (idx != -1) {
                items[idx].EMT_VIEW1 = emotionData.emtView1
                items[idx].EMT_VIEW2 = emotionData.emtView2
                items[idx].EMT_CDS = emotionData.emtCds
                notifyItemChanged(idx, PayloadFeedType.Emotion)
                PrintLog.printSingleLog(TAG, "DetailViewPostAdapter updateEmotion Success position : $idx")
            }
        }catch (e:NullPointerException){
            ErrorLogger.logError("DetailViewPostAdapter updateEmotion Error : ", e.message, TAG)
        }catch (e:Exception){
            ErrorLogger.logError("DetailViewPostAdapter updateEmotion Error : ", e.message, TAG)
        }
    }

    /**
     * Stores the pin state as "Y" or "N" in PIN_YN on the first matching row and sends the Pin
     * payload.
     */
    fun updatePin(pinData: PinData) {
        try {
            val idx = if (pinData.colaboCommtSrno.isNotNullOrEmpty()) {
                items
            } else {
                null
            }?.indexOfFirst {
                it.COLABO_COMMT_SRNO == pinData.colaboCommtSrno
            } ?: -1

            if (idx != -1) {
                items[idx].PIN_YN = if (pinData.isPined) "Y" else "N"
                notifyItemChanged(idx, PayloadFeedType.Pin)
                PrintLog.printSingleLog(TAG, "DetailViewPostAdapter updatePin Success position : $idx")
            }
        }catch (e:NullPointerException){
            ErrorLogger.logError("DetailViewPostAdapter updatePin Error : ", e.message, TAG)
        }catch (e:Exception){
            ErrorLogger.logError("DetailViewPostAdapter updatePin Error : ", e.message, TAG)
        }
    }

    /**
     * Partial bind: feed cards apply each payload in order, while every other holder gets one full
     * bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads of any other type are dropped, so a list of only foreign payloads leads to a
        // full bind.
        val payloadList = payloads.mapNotNull {
            it as? PayloadFeedType
        }
        if (payloadList.isNotEmpty()) {
            // The return inside forEach leaves the whole method, so a non-feed holder is fully
            // bound once even when several payloads are queued.
            payloadList.forEach { payloadType ->
                when(holder){
                    is FeedViewHolder -> holder.bind(items[position], payloadType)
                    else -> return super.onBindViewHolder(holder, position, payloads)
                }
            }
        } else {
            // With no PayloadFeedType left, the base adapter calls the two-argument
            // onBindViewHolder for a full bind.
            return super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Stores the listener only; rows already bound keep what they had until they are rebound.
     */
    fun setModifyTryListenerIfAlreadyExistUser(modifyStatusListener : ModifyStatusListener) {
        this.modifyStatusListener = modifyStatusListener
    }

    /**
     * Payload markers sent by the update methods and handled in FeedViewHolder.bind(item,
     * payloadFeedType).
     */
    sealed interface PayloadFeedType {
        data object Emotion: PayloadFeedType
        data object BookMark: PayloadFeedType
        data object Reply: PayloadFeedType
        data object Pin: PayloadFeedType
    }

    inner class CommentViewHolder(val binding: DetailViewParticipantInoutCommentBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Shows CNTN followed by the local registration time. If the text needs two or more lines,
         * a line break is inserted before the time so it starts a new line.
         */
        fun bind(item: PostViewItem) {
            try {
                var date = item.RGSR_DTTM
                // Strips runs of ':', 'T', 'Z' and '-' so the timestamp becomes the plain digit
                // form that the next two calls read as yyyyMMddHHmmss.
                date = date.replace(Regex("[:TZ-]+"), "")
                date = DateFormatUtil.getGlobalToLocalDate(date)
                date = FormatUtil.reformatString(date, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm")
                // The single space here is what the line-break step later searches for, one
                // character before the date.
                binding.tvParticipantInOutComment.text = item.CNTN + " " + date

                // When the text wraps, move the date onto its own line
                val clInoutItem = binding.clInoutItem
                // lineCount is only valid after layout, so the check runs now when the layout is
                // current and otherwise waits for the next layout pass.
                if (clInoutItem.isLaidOut && !clInoutItem.isLayoutRequested) {
                    if (binding.tvParticipantInOutComment.lineCount >= 2) {
                        val shownText = binding.tvParticipantInOutComment.text.toString()
                        // lastIndexOf finds the date at the end even if CNTN contains the same
                        // text. If the date is missing, the index is -2 and the text is left
                        // unchanged.
                        val index = binding.tvParticipantInOutComment.text.toString().lastIndexOf(date) - 1
                        if (index >= 0) {
                            binding.tvParticipantInOutComment.text =
                                shownText.replaceRange(index, index, "\n").toString()
                            binding.tvParticipantInOutComment.requestLayout()
                        }
                    }
                } else {
                    // Runs the same line-break check once the row has been measured.
                    clInoutItem.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed first so the check runs only for the first layout change,
                            // including the relayout that requestLayout triggers below.
                            v.removeOnLayoutChangeListener(this)
                            if (binding.tvParticipantInOutComment.lineCount >= 2) {
                                val shownText = binding.tvParticipantInOutComment.text.toString()
                                val index =
                                    binding.tvParticipantInOutComment.text.toString().lastIndexOf(date) - 1
                                if (index >= 0) {
                                    binding.tvParticipantInOutComment.text =
                                        shownText.replaceRange(index, index, "\n").toString()
                                    binding.tvParticipantInOutComment.requestLayout()
                                }
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                // Any failure while formatting the date or editing the text is logged, and the row
                // keeps whatever text it had by then.
                ChatErrorLogger.logError("DetailViewPostAdapterRenewal CommentViewHolder bind ", e, "LCM")
            }
        }
    }

    inner class FeedViewHolder(val binding: ContentDetailViewPostItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Marks the item for the simplified display, then attaches the listeners before
         * displayPostView so the drawn card already uses them.
         */
        fun bind(item: PostViewItem){
            item.simplyView = true
            binding.postViewLayout.setOnReminderListener(reminderListener)
            binding.postViewLayout.setOnAttachFileItemClickListener(clickListener)
            binding.postViewLayout.setOnReportContentListener(reportContentListener)
            binding.postViewLayout.setOnLocationListener(locationListener)

            // Detail Intents produced inside the card are forwarded unchanged to addPostDetail.
            binding.postViewLayout.displayPostView(item, false, SubTaskDataProvider(), false, false, postViewLayoutCallback) {
                addPostDetail(it)
            }
            // When no listener has been set, the card keeps whatever listener it already had.
            modifyStatusListener?.also {
                binding.postViewLayout.setModifyStatusListener(it)
            }
        }
        /**
         * Redraws only the part named by the payload, using the values the update methods stored
         * on the item.
         */
        fun bind(item: PostViewItem, payloadFeedType: PayloadFeedType){
            when(payloadFeedType){
                PayloadFeedType.Pin -> binding.postViewLayout.updatePin(item.PIN_YN == "Y", item.PIN_USE_YN == "Y")
                // Reply payloads have no partial redraw here.
                PayloadFeedType.Reply -> {}
                PayloadFeedType.Emotion -> binding.postViewLayout.displayEmtView(item)
                PayloadFeedType.BookMark -> binding.postViewLayout.updateBookmark(item.BRING_YN == "Y")
            }
        }
    }

    inner class ListViewHolder(val binding: DetailViewListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds read state, title, date, author, type icon, pin mark and reply count, and sets the
         * tap action that opens the post detail.
         */
        fun bind(item: PostViewItem) {
            binding.ivReadYn.visibility = if ("Y" == item.READ_YN) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Title fallback order: COMMT_TTL, then CNTN_FIRST_LINE. For editor-3 posts with both
            // blank, the placeholder string is shown in parentheses. Other posts with both blank
            // show an empty title.
            binding.tvTitle.text = if (item.COMMT_TTL.trim().isEmpty()) {
                if (item.isEditor3) {
                    if (item.CNTN_FIRST_LINE.trim().isEmpty()) {
                        "(${binding.root.context.getString(R.string.POSTDETAIL_A_110)})"
                    } else {
                        item.CNTN_FIRST_LINE
                    }
                } else {
                    item.CNTN_FIRST_LINE
                }
            } else {
                item.COMMT_TTL
            }
            // Read rows use the lighter grey, unread rows the darker one, matching the read dot
            // hidden above.
            binding.tvTitle.setTextColor(Color.parseColor(if ("Y" == item.READ_YN) "#777777" else "#333333"))

            // If the adapter has not been attached yet the formatter is null and the date text
            // becomes null.
            dateFormatUtil?.changeInputData(inputDateTime = item.RGSR_DTTM)
            binding.tvDate.text = dateFormatUtil?.translatedTime

            binding.tvAuthor.text = item.RGSR_NM

            // Builds the detail Intent when the row is tapped and passes it to addPostDetail
            // instead of starting an activity here.
            binding.clListContainer.setOnClickListener {
                val extra = Extra_PostDetailView()
                extra.Param.apply {
                    showProjectName = "N"
                    collaboSrNo = item.COLABO_SRNO
                    collaboPostSrno = item.COLABO_COMMT_SRNO
                    showSoftkeyboardYN = "N"
                    stackFromBottom = false
                    setOFFICIAL_YN(item.OFFICIAL_YN)
                }
                val intent = Intent().also {
                    it.putExtras(extra.bundle)
                    // The whole row item travels with the Intent under the key "PostViewItem" next
                    // to the detail extras.
                    it.putExtra("PostViewItem", item)
                    it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                addPostDetail(intent)
            }

            // CHECKED_YN "Y" shows the pin mark; any other value hides it.
            if ("Y" == item.CHECKED_YN) {
                binding.ivIsRemarkPin.show()
            } else {
                binding.ivIsRemarkPin.hide()
            }

            // Each template type selects an icon and label. Types not listed, including null, get
            // the plain post icon.
            when (item.TMPL_TYPE) {
                "4","92" -> {
                    binding.ivType.setImageResource(R.drawable.ic_task_type)
                    binding.tvIcon.setText(R.string.COMM_A_068)
                }

                "2" -> {
                    binding.ivType.setImageResource(R.drawable.ic_todo_type)
                    binding.tvIcon.setText(R.string.COMM_A_070)
                }

                "6" -> {
                    binding.ivType.setImageResource(R.drawable.ic_vote_list_type)
                    binding.tvIcon.setText(R.string.VOTE_006)
                }

                "3","93" -> {
                    binding.ivType.setImageResource(R.drawable.ic_schedule_type)
                    binding.tvIcon.setText(R.string.COMM_A_069)
                }

                else -> {
                    binding.ivType.setImageResource(R.drawable.ic_post_type)
                    binding.tvIcon.setText(R.string.COMM_A_067)
                }
            }

            binding.tvTitle.setStrike(item.isStrikeTitle)


            // Ensures REMARK_PIN_REC is non-null on the item for any code that reads it later.
            item.REMARK_PIN_REC?:run{
                item.REMARK_PIN_REC = ArrayList()
            }
            // The reply count is hidden when REMARK_CNT is "0", and also when the Conf check holds
            // while the adapter is in portlet mode.
            if ("0" != item.REMARK_CNT && !(Conf.isPosco() && isPortlet)) {
                binding.llReply.show()
                binding.tvReplyCount.text = UIUtils.getReplyCount(item.REMARK_CNT)
            } else {
                binding.llReply.hide()
            }

        }
    }

    companion object{
        private const val TAG = "SG2"
    }
}
