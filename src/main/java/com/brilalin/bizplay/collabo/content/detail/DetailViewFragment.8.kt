package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.project.ProjectConst
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.toIntOrZero
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(), BizInterface, BaseFragment.PostDataChangedListener, View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener, ReportContentListener {
    lateinit var mExtrasDetailView: Extra_DetailView
    var collaboSrno: String = ""
    lateinit var writePostListener: WritePostListener
    lateinit var mHeaderAdapter: DetailViewHeaderAdapter
    lateinit var fileDownloadLauncher: FileDownloadLauncher
    lateinit var detailViewItem: CollaboDetailViewItem

    fun applyProjectColor(colorCode: String) {
        // An empty code leaves every toolbar, shimmer and header color untouched.
        if (colorCode.isEmpty())
            return

        // Throws if the fragment has no arguments; a bundle without the key gives false, which
        // hides the back button.
        val showBackKey = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
        // A code that does not parse as a number becomes 0, so it gets the dark-icon,
        // light-background styling below.
        val code = colorCode.toIntOrZero()
        // The background color comes from the raw string code, while the icon choices below depend
        // only on whether the parsed code is 0.
        val bgColor = ContextCompat.getColor(requireActivity(), UIUtils.projectCodeToColor(colorCode))
        binding.layoutShimmer.shimmerLayoutToolbarPrefix.root
            .setBackgroundColor(bgColor)
        binding.layoutShimmer.shimmerLayoutToolbarPrefix.shimmerToolbarBack
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.ic_arrow_left_24_bk else R.drawable.ic_arrow_left_24))
        binding.layoutShimmer.shimmerLayoutToolbarPrefix.shimmerToolbarSearch
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.icon_project_info_bk else R.drawable.icon_project_info_w))
        binding.layoutShimmer.shimmerLayoutToolbarPrefix.shimmerToolbarSeemore
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.icon_seemore_bk else R.drawable.icon_seemore_w))
        binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.root
            .setBackgroundColor(bgColor)
        binding.layoutShimmer.shimmerLayoutProjectHeaderPrefix.shimmerProjectTitle
            .setTextColor(if (code == 0) Color.parseColor("#333333") else Color.parseColor("#ffffff"))

        binding.toolbar.setBackgroundColor(bgColor)

        binding.rlBack.visibility = if (showBackKey) View.VISIBLE else View.GONE

        binding.ivBack
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.ic_arrow_left_24_bk else R.drawable.ic_arrow_left_24))
        binding.btnProjectVideo
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.menu_videochat_b else R.drawable.menu_videochat_w))
        binding.btnProjectChat
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.ic_project_chat_black_24 else R.drawable.ic_project_chat_white_24))
        binding.btnProjectSearch
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.icon_project_info_bk else R.drawable.icon_project_info_w))
        binding.btnProjectSeemore
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.icon_seemore_bk else R.drawable.icon_seemore_w))
        binding.btnProjectColor
            .setImageDrawable(resources.getDrawable(if (code == 0) R.drawable.menu_paint_b else R.drawable.menu_paint_w))
        binding.toolbarTitle
            .setTextColor(if (code == 0) Color.parseColor("#333333") else Color.parseColor("#ffffff"))

        // 카드 상단 색상
        val item = mHeaderAdapter.copy()
        item.bgColorCode = colorCode


        // 프로젝트 아이콘
        val projectIcon = when {
            "Y" == detailViewItem.CMNM_YN -> {
                if (code == 0) R.drawable.ico_company_project_bk else R.drawable.ico_company_project
            }

            "Y" == detailViewItem.OPEN_YN -> {
                if (code == 0) R.drawable.ico_042_bk else R.drawable.ico_042_wh
            }

            else -> {
                if (code == 0) R.drawable.ico_043_bk else R.drawable.ico_043_wh
            }
        }

        item.setProjectIcon(projectIcon)
        // Two separate payloads let the header adapter update color and icon independently without
        // a full rebind.
        mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectColor)
        mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.ProjectIcon)

        // Runs after the header update so the left menu and bookmark follow the same code-0 versus
        // colored styling.
        setupLeftMenuFold(code)
        updateBookmarkIcon(colorCode)
    }


    fun showCreatePostTypes(view: ContentDetailViewCreatePostBinding, tmplType: String) {
        if (ProjectConst.isProjectEnd(detailViewModel.projectSetting.value?.status)) {
            // The warning string's line breaks are flattened so it fits on one line.
            view.tvEndProjectWarning.text = getString(R.string.PRJDETAIL_A_KRX_002).replace("\n", " ")
            view.tvEndProjectWarning.visibility = View.VISIBLE
        } else {
            view.tvEndProjectWarning.visibility = View.GONE
        }
        view.setWriteListener(writePostListener)
        // Clears the buttons first, so calling this again rebuilds the list instead of adding
        // duplicates.
        view.llCreatePost.removeAllViews()
        // Buttons appear in the order listed in tmplType; unknown or empty entries add nothing,
        // and a repeated entry adds the same view again.
        tmplType.split(",").forEach {
            when (it) {
                "1" -> {    // 포스트
                    if (!Conf.IS_FLOW) {    // Flow 빌드에서는 포스트 미출력
                        view.llCreatePost.addView(view.clPost)
                    }
                }
                "2" -> {    // To-Do
                    view.llCreatePost.addView(view.clTodo)
                }
                "3" -> {    // 일정
                    view.llCreatePost.addView(view.clSchedule)
                }
                "4" -> {    // 업무
                    view.llCreatePost.addView(view.clTask)
                }
                "5" -> {    // 포스트
                    view.llCreatePost.addView(view.clPost2)
                }
                "6" -> {    // 투표
                    view.llCreatePost.addView(view.clVote)
                }
                "91" -> {
                    view.llCreatePost.addView(view.clPost3)
                }
                "92" -> {
                    view.llCreatePost.addView(view.clTask3)
                }
                "93" -> {
                    view.llCreatePost.addView(view.clSchedule3)
                }
            }
        }
    }

    fun setupInviteListeners() {
        inviteBottomSheetBinding.apply {
            llInviteEmpl.setOnClickListener { onInviteEmplButtonClick(this@DetailViewFragment, it) }
            llInviteFlow.setOnClickListener { onInviteFlowButtonClick(this@DetailViewFragment, it) }
            llInviteKakao.setOnClickListener { onInviteKakaoButtonClick(this@DetailViewFragment, it) }
            llInviteSms.setOnClickListener { onInviteSmsButtonClick(this@DetailViewFragment, it) }
            llInviteMail.setOnClickListener { onInviteMailButtonClick(this@DetailViewFragment, it) }
            llInviteLink.setOnClickListener { onInviteLinkButtonClick(this@DetailViewFragment, it) }
        }
        // Tapping the invite link overlay closes it through the same fragment-level handler
        // pattern as the sheet buttons.
        binding.flInviteLink.setOnClickListener { onInviteLinkCloseClick(this@DetailViewFragment, it) }
    }

    fun requestChatRoom(isVideoMeeting: Boolean) {
        try {
            val msgInfo = TX_COLABO2_CHAT_C001_REQ(activity, "COLABO2_CHAT_C001")
            msgInfo.setUSER_ID(BizPref.Config.getUserId(activity))
            msgInfo.setRGSN_DTTM(BizPref.Config.getRGSN_DTTM(activity))
            msgInfo.setCOLABO_SRNO(mExtrasDetailView.Param.collaboSrNo)
            // An empty room number and an empty receiver entry ask the server for the project's
            // chat room rather than a specific one.
            msgInfo.setROOM_SRNO("")

            val ja = JSONArray()
            val jo = JSONObject()
            jo.put("IN_RCVR_USER_ID", "")
            ja.put(jo)

            msgInfo.setSENDIENCE_REC(ja)

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, msgInfo: Any) {
                    try {
                        val res = TX_COLABO2_CHAT_C001_RES(activity, msgInfo, trcode)
                        val chat = Extra_Chat(activity)
                        chat.Param.roomSrno = res.ROOM_SRNO
                        chat.Param.roomGb = res.ROOM_GB
                        chat.Param.roomChatSrno = res.ROOM_CHAT_SRNO
                        Intent().run {
                            putExtras(chat.bundle)
                            putExtra("MAKE_VIDEO_MEET", isVideoMeeting)
                            // The chat extras plus the video flag travel in the Intent handed to
                            // the main view model, which shows ChattingRoomFragment.
                            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ChattingRoomFragment", this, true))
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend("COLABO2_CHAT_C001", msgInfo.sendMessage, true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun updateAlarmInfo(alarmInfo: AlarmInfo) {
        try {
            mHeaderAdapter.copy().setAlarmInfo(alarmInfo)
            mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Alarm)
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

    var alarmListExpanded = false
    fun updateAlarmInfoForCollabo(collaboSrno: String, alarmInfo: AlarmInfo) {
        try {
            // The fragment may already be detached when the alarm result arrives; touching the
            // adapter then would fail.
            if (!isAdded) return
            // Drops results meant for another collabo, so a late reply for a previous project
            // cannot overwrite this header.
            if (collaboSrno != this@DetailViewFragment.collaboSrno) return

            val alarmList = alarmInfo.alarmList
            alarmInfo.also {
                // alarmMoreYn is "Y" only when more than 3 alarms exist and the list is collapsed;
                // alarmCount parses to 0 if it is not a number, so a bad count never shows the
                // more button.
                it.alarmMoreYn = if ((alarmInfo.alarmCount.toIntOrZero()) > 3 && !alarmListExpanded ) "Y" else "N"
                // Collapsed shows at most 3 items; take() returns the whole list when it has
                // fewer, so short lists are safe. Expanded keeps every item.
                val showCount = if (alarmListExpanded) alarmList.size else 3
                it.alarmList = alarmList.take(showCount)
            }
            mHeaderAdapter.copy().setAlarmInfo(alarmInfo)
            mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Alarm)
        } catch (e: Exception) {
            ErrorUtils.SendException(e)
        }
    }

}
