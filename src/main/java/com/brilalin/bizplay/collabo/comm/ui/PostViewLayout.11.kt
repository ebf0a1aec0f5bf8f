package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutReplyBinding
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout, SubTaskListAdapter.SubTaskListener {

    var postViewItem: PostViewItem? = null
    var postItem: PostViewItem? = null
    var callback: PostViewLayoutCallback? = null
    var fontScale = 0f
    var routineInvisible = false

    var anchorView: View? = null
    var addedChargerIds: MutableList<String> = ArrayList()

    fun addReplyLayout(isShowProjectName: Boolean, isFromMention: Boolean, isModifyHistory: Boolean) {
        // Modify-history views get no reply section.
        if(isModifyHistory) {
            return
        }
        val item = postViewItem ?: return
        if( item.isSimplyView || (item.isSimplyView.not() && "Y" == item.TODO_MOVE_YN) ) {
            val inflater = LayoutInflater.from(context)
            val binding = CommPostViewLayoutReplyBinding.inflate(inflater, this, false)
            // Inflated without attaching and added to layoutReply, not to this layout.
            postViewBinding.layoutReply.addView(binding.root)

            val view = binding.detailViewReplyLayout
            val hasRemarkReply = funcDeployList?.REMARK_REPLY?.isNotEmpty() ?: false
            val hasMobileTranslator = funcDeployList?.MOBILE_TRANSLATOR?.isNotEmpty() ?: false
            val hasRemarkPinAuth = funcDeployList?.REMARK_PIN_AUTH.isNotNullOrBlank()

            view.setOnClickListener { onDetailLinkClick(this, isShowProjectName, it) }
            if(funcDeployList?.REMARK_PIN_AUTH.isNotNullOrBlank()) {
                // When pin auth is on, REMARK_PIN_REC is made non-null before it is passed on.
                if (item.REMARK_PIN_REC == null) {
                    item.REMARK_PIN_REC = ArrayList()
                }
                view.setReplyPin(item.REMARK_PIN_REC, hasRemarkReply, hasMobileTranslator)
            }
            view.setReplyCount(item.REMARK_CNT)
            view.projectEnd = ProjectConst.isProjectEnd(item.STATUS)
            view.setReplyData(
                item.DETAIL_REPLY_REC,
                isFromMention,
                item.isAnonymous,
                hasRemarkReply,
                hasMobileTranslator,
                hasRemarkPinAuth
            )
            view.relocationProfile()
            // The reply view is still filled first, so it holds current data if shown later.
            if(routineInvisible) {
                view.hide()
            }
        }
    }

    fun addTaskChargerItems(binding: CommPostViewLayoutTaskDetailBinding, addList: ArrayList<Participant>, lineWidth: Int) {
        try {
            for (index in 0 until addList.size) {
                val adapterItem = addList[index]
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.task_charger_add_item, null)
                val llTaskChargerItem = view.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)
                val ivTaskChargerPhoto = view.findViewById<RoundedImageView>(R.id.iv_TaskChargerPhoto)
                val tvTaskChargerName = view.findViewById<TextView>(R.id.tv_TaskChargerName)
                val llTaskChargerTextItem = view.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)

                llTaskChargerItem.visibility = View.VISIBLE
                llTaskChargerTextItem.visibility = View.GONE

                // A failed image request is ignored so the name is still set and the item still
                // added.
                try {
                    Glide.with(this)
                        .load(adapterItem.PRFL_PHTG)
                        .apply(requestOptions)
                        .centerCrop()
                        .placeholder(R.drawable.person_icon)
                        .error(R.drawable.person_icon)
                        .into(ivTaskChargerPhoto)
                } catch (e: Throwable) { }
                tvTaskChargerName.text = adapterItem.FLNM

                // Entries are keyed by USER_ID. A repeated id is skipped after its view was built,
                // and the view is never added.
                if(addedChargerIds.contains(adapterItem.USER_ID).not()) {
                    addedChargerIds.add(adapterItem.USER_ID)
                }else{
                    continue
                }

                binding.llAddTaskChargerItemList.addView(view)
                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the row's natural
                // width and can exceed lineWidth.
                binding.llAddTaskChargerItemList.measure(0, 0)
                val listWidth = binding.llAddTaskChargerItemList.measuredWidth
                binding.llAddTaskChargerLayout.measure(0, 0)
                // Not enough room: replace the last item with a label counting the remaining chargers
                if (lineWidth < listWidth) {
                    binding.llAddTaskChargerItemList.removeViewAt(binding.llAddTaskChargerItemList.childCount - 1)
                    val view = LayoutInflater.from(context).inflate(R.layout.task_charger_add_item, null)
                    val item = view.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)
                    val del = view.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)
                    val text = view.findViewById<TextView>(R.id.tv_TaskChargerText)

                    item.visibility = View.GONE
                    del.visibility = View.VISIBLE
                    text.text = String.format(context.getString(R.string.POSTDETAIL_A_045), (addList.size - index).toString())
                    binding.llAddTaskChargerItemList.addView(view)
                    binding.llAddTaskChargerItemList.measure(0, 0)
                    val layout = binding.llAddTaskChargerItemList.measuredWidth

                    // Label still does not fit: drop the previous item as well and count it in the label
                    if (lineWidth < layout && index > 0) {
                        binding.llAddTaskChargerItemList.removeViewAt(binding.llAddTaskChargerItemList.childCount - 1)
                        // Runs after the label was removed, so this index counts from the
                        // shortened list. The replacement label below adds one to its count.
                        binding.llAddTaskChargerItemList.removeViewAt(binding.llAddTaskChargerItemList.childCount - 2)
                        val view = LayoutInflater.from(context).inflate(R.layout.task_charger_add_item, null)
                        val item = view.findViewById<LinearLayout>(R.id.ll_TaskChargerItem)
                        val del = view.findViewById<LinearLayout>(R.id.ll_TaskChargerTextItem)
                        val text = view.findViewById<TextView>(R.id.tv_TaskChargerText)

                        item.visibility = View.GONE
                        del.visibility = View.VISIBLE
                        // Counts the current entry plus the one just dropped. With 5 entries and
                        // overflow at index 3, the label reads 3 instead of 2.
                        text.text = String.format(context.getString(R.string.POSTDETAIL_A_045), (addList.size - index + 1).toString())
                        binding.llAddTaskChargerItemList.addView(view)
                        binding.llAddTaskChargerItemList.measure(0, 0)
                    }
                    // Stops at the first overflow. Later entries get no view and are counted only
                    // in the label.
                    break
                }
            }
        } catch(e: Exception) {
            PrintLog.printErrorLog("XYZ", " add addTaskChargerList error $e")
        }
    }

    var participants = ArrayList<Participant>()

    fun updateTaskChargers(addList: ArrayList<Participant>) {
        val workers = participantsToWorkers(addList)
        // Only the first TASK_REC entry gets the new workers.
        postViewItem?.TASK_REC?.get(0)?.WORKER_REC = workers

        // When both lists have entries, new ones are merged by equals and the rest kept. Otherwise
        // participants becomes the same list object as addList, so an empty addList clears it.
        if(participants.size != 0 && addList.size != 0) {
            addList.forEach { item ->
                if(participants.contains(item) == false){
                    participants.add(item)
                }
            }
        }else {
            participants = addList
        }

        getLayoutTaskDetailBinding()?.also { binding ->
            if (participants.size == 0) {
                binding.tvAddTaskChargerText.visibility = VISIBLE
                binding.llAddTaskChargerLayout.visibility = INVISIBLE
            } else {
                binding.tvAddTaskChargerText.visibility = INVISIBLE
                binding.llAddTaskChargerLayout.visibility = VISIBLE
                binding.llAddTaskChargerItemList.removeAllViews()
                // addedChargerIds must be emptied with the views, or every charger would be
                // skipped as a duplicate on refill.
                addedChargerIds.clear()
                binding.llAddTaskChargerLayout.measure(0, 0)
                // Posted so the row is built after layout. The row shows addList, not the merged
                // participants.
                binding.llAddTaskChargerLayout.post { addChargerLayout(this, binding, addList) }
            }
        }
    }

    fun reportContent() {
        postItem?.also { item ->
            reportContentListener?.onReportContent(item)
        }
    }

    var reportContentListener: ReportContentListener? = null

    private val context: Context
    val postViewBindingLazy: Lazy<CommPostViewLayoutBinding>

    val requestOptions: RequestOptions
}
