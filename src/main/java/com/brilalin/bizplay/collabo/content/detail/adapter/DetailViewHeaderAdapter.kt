/*
 * Shows the single header row of a project's detail list from one shared DetailViewHeaderItem. The
 * holder reads the adapter's current headerItem whenever it binds, and each payload in the bind
 * call picks which part to refresh: title, info, colour, icon, bookmark, badges, end date, alarms,
 * pins, tags, report, invite button, write-post entry or public-link banner. Click listeners are
 * wired once per holder and forward to DetailViewHeaderListener or WritePostListener. A caller
 * changes headerItem first and then notifies with a payload, because nothing is redrawn without a
 * notify call.
 */
package com.brilalin.bizplay.collabo.content.detail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.content.detail.data.DetailViewHeaderItem
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.sws.comm.debug.PrintLog

/**
 * The one header row of the detail list: title, description, badges, alarms, pins, tags and the
 * project buttons. Changes go through copy() and a notify call with the matching Header payload.
 */
class DetailViewHeaderAdapter(
    val listener: DetailViewHeaderListener,
    val writePostListener: WritePostListener,
    val friendlyModeApply: Boolean = false,
) : RecyclerView.Adapter<DetailViewHeaderAdapter.DetailHeaderViewHolder>() {

    /**
     * Change payloads; each refreshes only its own part of the header.
     */
    interface Header {
        /**
         * All rebinds every part except Sendience.
         */
        object All : Header
        object ProjectTitle : Header
        object ProjectInfo : Header
        object ProjectColor : Header
        object ProjectIcon : Header
        object Bookmark : Header
        object Badge : Header
        object EndProject : Header
        object Alarm : Header
        object Pin : Header
        object Tag : Header
        object TaskReport : Header
        object Sendience : Header
        object InviteButton : Header
        object CreatePost : Header
        object PublicLink : Header
    }

    /**
     * Holders read this at bind time and keep no copy, so changing a field and notifying with the
     * matching payload is enough to update the view.
     */
    var headerItem: DetailViewHeaderItem = DetailViewHeaderItem()

    /**
     * Returns the adapter's own instance, not a duplicate, as DetailViewFooterAdapter.copy does.
     */
    fun copy(): DetailViewHeaderItem = headerItem

    /**
     * The holder receives the adapter itself so it can read the current headerItem and the
     * listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHeaderViewHolder {
        val binding = ContentDetailViewHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailHeaderViewHolder(binding, this)
    }

    /**
     * RecyclerView can merge several notifications into one payload list, so every entry is
     * applied in order. An empty list means a full bind.
     */
    override fun onBindViewHolder(holder: DetailHeaderViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.bind(payloads)
        }
    }

    override fun onBindViewHolder(holder: DetailHeaderViewHolder, position: Int) {
        // A full bind is the same as an All payload.
        holder.bind(mutableListOf(Header.All))
    }

    /**
     * Always exactly one row, whatever headerItem holds.
     */
    override fun getItemCount(): Int = 1

    class DetailHeaderViewHolder(
        val binding: ContentDetailViewHeaderBinding,
        private val adapter: DetailViewHeaderAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /** Dialog button that only closes the dialog. */
            @JvmStatic
            fun onDialogButtonClick(dialog: MaterialDialog, action: DialogAction) = dialog.dismiss()
        }

        /**
         * Set once for each holder, not on each bind. adapter.listener is a val, so capturing it
         * here keeps the same listener.
         */
        init {
            with(binding) {
                val listener = adapter.listener
                tvAlramMore.setOnClickListener { listener.showMoreAlarmList() }
                tvAlarmRead.setOnClickListener { listener.updateAlarmAllCheck() }
                cvInviteButton.setOnClickListener { listener.onClickProjectInvite() }
                ivBookmark.setOnClickListener { listener.onClickFavorites() }
                cvCloseDate.setOnClickListener { listener.onClickProjectCloseSetting() }
                llPinLayout.setOnClickListener { listener.showHidePinList() }
                clProjectreport.setOnClickListener { listener.showMoreProjectReport() }
                llProjectJoinCount.setOnClickListener { listener.showSendienceList() }
                createPost.root.setOnClickListener { adapter.writePostListener.onClickWrite() }
            }
        }

        /**
         * Each payload rebinds its part from the adapter's current headerItem, so a repeated
         * payload just rebinds that part again.
         */
        fun bind(payloads: List<Any>) {
            val item = adapter.headerItem
            payloads.forEach {
                PrintLog.printSingleLog("SG2", "DetailHeaderViewHolder() >> $it")
                when (it) {
                    Header.All -> {
                        bindTitle(item); bindInfo(item); bindColor(item); bindIcon(item); bindBookmark(item)
                        bindBadge(item); bindEndProject(item); bindAlarm(item); bindPin(item); bindTag(item)
                        bindTaskReport(item); bindInviteButton(item); bindCreatePost(item); bindPublicLink(item)
                    }
                    Header.ProjectTitle -> bindTitle(item)
                    Header.ProjectInfo -> bindInfo(item)
                    Header.ProjectColor -> bindColor(item)
                    Header.ProjectIcon -> bindIcon(item)
                    Header.Bookmark -> bindBookmark(item)
                    Header.Badge -> bindBadge(item)
                    Header.EndProject -> bindEndProject(item)
                    Header.Alarm -> bindAlarm(item)
                    Header.Pin -> bindPin(item)
                    Header.Tag -> bindTag(item)
                    Header.TaskReport -> bindTaskReport(item)
                    Header.InviteButton -> bindInviteButton(item)
                    Header.CreatePost -> bindCreatePost(item)
                    Header.PublicLink -> bindPublicLink(item)
                    // A Sendience payload, or any object that is none of these, binds nothing in
                    // this holder.
                    Header.Sendience -> Unit
                }
            }
        }

        private fun View.visibleIf(show: Boolean) {
            // GONE, not INVISIBLE, so hidden parts take no space in the header.
            visibility = if (show) View.VISIBLE else View.GONE
        }

        private fun bindTitle(item: DetailViewHeaderItem) {
            binding.tvTitle.text = item.title
        }

        private fun bindInfo(item: DetailViewHeaderItem) = with(binding) {
            tvProjectInfo.text = item.projectInfo
            tvProjectContent.text = item.content
            // A description made only of whitespace counts as blank and hides the whole block.
            clProjectDescription.visibleIf(item.content.isNotBlank())
            ivDescriptionMore.visibleIf(item.isDescriptionMore)
        }

        private fun bindColor(item: DetailViewHeaderItem) {
            // A missing or unparsable code leaves the layout's own background.
            runCatching { Color.parseColor(item.bgColorCode) }.getOrNull()?.let {
                binding.clProjectHeader.setBackgroundColor(it)
            }
        }

        private fun bindIcon(item: DetailViewHeaderItem) = with(binding) {
            // Resource id 0 means no icon, so the view is hidden and keeps its old image.
            if (item.projectIcon != 0) ivProjectInfo.setImageResource(item.projectIcon)
            ivProjectInfo.visibleIf(item.projectIcon != 0)
        }

        private fun bindBookmark(item: DetailViewHeaderItem) {
            // With id 0 the old image stays; this method never changes the bookmark's visibility.
            if (item.bookMarkIcon != 0) binding.ivBookmark.setImageResource(item.bookMarkIcon)
        }

        private fun bindBadge(item: DetailViewHeaderItem) = with(binding) {
            externalBadge.visibleIf(item.isBadgeExternal)
            surveyBadge.visibleIf(item.isBadgeSurvey)
            shutdownBadge.visibleIf(item.isBadgeShutdown)
            // The badge row appears when at least one badge does. With only isBadgeExternal set,
            // the row and the external badge show and the other two are gone.
            llBadge.visibleIf(item.isBadgeExternal || item.isBadgeSurvey || item.isBadgeShutdown)
        }

        private fun bindEndProject(item: DetailViewHeaderItem) = with(binding) {
            tvCloseDate.text = item.endProjectDate
            // A blank end date hides the close-date card, so its click listener cannot fire.
            cvCloseDate.visibleIf(item.endProjectDate.isNotBlank())
        }

        private fun bindAlarm(item: DetailViewHeaderItem) = with(binding) {
            val alarm = item.alarmInfo
            // A null alarmInfo gives a hidden layout, an empty count and a hidden "more" link. The
            // link shows only when alarmMoreYn is exactly "Y".
            llAlarmLayout.visibleIf(!alarm?.alarmList.isNullOrEmpty())
            tvAlarmBadgeCount.text = alarm?.alarmCount.orEmpty()
            tvAlramMore.visibleIf(alarm?.alarmMoreYn == "Y")
        }

        private fun bindPin(item: DetailViewHeaderItem) = with(binding) {
            llPinLayout.visibleIf(item.pinList.isNotEmpty())
            // The count follows the list size, so three pins read "3"; it is set even while the
            // layout is hidden.
            tvPinCount.text = item.pinList.size.toString()
        }

        private fun bindTag(item: DetailViewHeaderItem) = with(binding) {
            // The tag row and its divider show and hide together; the tags themselves are not
            // bound here.
            llTagItem.visibleIf(item.tagList.isNotEmpty())
            tagDivider.visibleIf(item.tagList.isNotEmpty())
        }

        private fun bindTaskReport(item: DetailViewHeaderItem) = with(binding) {
            tvReportCount.text = item.reportCount
            // A blank report count hides the report area and with it its click target.
            clProjectreport.visibleIf(item.reportCount.isNotBlank())
        }

        private fun bindInviteButton(item: DetailViewHeaderItem) {
            binding.cvInviteButton.visibleIf(item.isShowProjectInviteButton)
        }

        private fun bindCreatePost(item: DetailViewHeaderItem) {
            // All three flags must agree. For example, isShowCreatePost true and isCanWrite true
            // with isHideWritePost1_0 true still hides the entry.
            binding.createPost.root.visibleIf(item.isShowCreatePost && !item.isHideWritePost1_0 && item.isCanWrite)
        }

        private fun bindPublicLink(item: DetailViewHeaderItem) {
            // The banner shows only when bannerPublicLink holds text that is not blank.
            binding.layoutPublicLink.root.visibleIf(item.bannerPublicLink.isNotBlank())
        }
    }
}
