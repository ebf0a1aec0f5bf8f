/*
 * Runs the chat room list screen. It pages the room list in from ChattingListViewModel, which is
 * shared with the host activity, and shows it through ChattingListAdapter in a RecyclerView with
 * swipe menus. It also keeps a socket.io connection for sending chat control messages identified
 * by CHAT_CODE values. Taps, swipe-menu items, edit-mode selection and dialogs call into the view
 * model. Its LiveData and flows return through the observers in initLiveData, which patch adapter
 * rows, open other screens and emit the matching socket messages. onViewCreated sets up the list,
 * then the socket, then the observers; onResume reloads from the first page and onDestroyView
 * tears the socket down.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.talrero.krx.LogPrinter
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChattingListAdapter
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.chatting.model.ChatSocketIdListInfo
import com.brilalin.bizplay.collabo.chatting.model.ChatSocketMsgReadInfo
import com.brilalin.bizplay.collabo.chatting.model.ChattingListState
import com.brilalin.bizplay.collabo.chatting.model.TopFixedChatRoomInfo
import com.brilalin.bizplay.collabo.chatting.socket.USER0001
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemLongClickListener
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenu
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuCreator
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuItem
import com.brilalin.bizplay.collabo.chatting.swipe.setIconHeight
import com.brilalin.bizplay.collabo.chatting.swipe.setIconWidth
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.KyowonGroupware
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.ShareDataUtil
import com.brilalin.bizplay.collabo.databinding.ChattingListFragmentBinding
import com.brilalin.bizplay.collabo.databinding.ShimmerLayoutChattingListBinding
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.invitation.InvitationActivity
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MainFragment
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.model.FlowResponseError
import core.data.model.response.ResponseColabo2ChatC001
import core.data.model.response.ResponseColabo2ChatC002
import core.data.pref.BizPref
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2InvtR001Data
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import java.security.InvalidParameterException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the adapter's callback for row actions (rename, pin, alarm, read-all, exit) and as the
 * long-click listener of the swipe RecyclerView. Most row mutations are done in place on
 * adapter.dataList, followed by notifyItemChanged for the touched index.
 */
class ChattingListFragment :
    BaseFragment2<ChattingListFragmentBinding>(),
    ChattingListAdapter.ChattingListCallback,
    OnItemLongClickListener {

    /**
     * Set only in applyBuyInfo from chatDeployYn == "Y". It decides whether swipe menus come back
     * after edit mode ends, and it is handed to the adapter and to the title edit dialog.
     */
    private var chatDeploy = false

    /**
     * Created by getSocket and set back to null by disconnectSocket. Every emit in this class uses
     * socket?., so a message built while this is null is silently not sent.
     */
    private var socket: Socket? = null

    /**
     * Paging state for viewModel.loadChatList. reloadChatList resets it through initialize(). The
     * scroll listener sets trSending before asking for the next page, and the chatRoomList
     * collector clears it, so the scroll path never has two page requests in flight at once.
     */
    private val pagination = Pagination("20")
    /**
     * Lazy because createAdapter reads viewModel.funcDeployList; the first access, in initView
     * when the adapter is attached to the RecyclerView, builds it.
     */
    val adapter: ChattingListAdapter by lazy {
        createAdapter()
    }

    /**
     * Tap lock for onItemClick. Edit-mode taps release it right away. Opening a room releases it
     * only after a 500 ms delay, so a second tap inside that window is ignored instead of opening
     * the room twice.
     */
    private var clickable = true
    /**
     * True between onResume and onPause.
     */
    internal var resumed = true

    /**
     * Scoped to the activity, so the list state, the edit selection and the deploy flags outlive
     * this fragment's view and are shared with other fragments of the same activity.
     */
    internal val viewModel: ChattingListViewModel by activityViewModels()

    /**
     * Dispatches by view id; an id not listed here does nothing. The search entry opens
     * ChattingListSearchFragment through startFragment without an intent.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.AddFloatingButton -> openInviteScreen()
            R.id.bt_chatting_exit -> showExitConfirmDialog()
            R.id.iv_back -> onBackPressed()
            R.id.iv_chat_bot_kyowon_icon -> openKyowonChatBot()
            R.id.iv_krx_option -> showEditMenu()
            R.id.iv_kyowon_groupware -> onClickKyowonGroupware()
            R.id.iv_organization -> openOrganizationChart()
            R.id.iv_search -> startFragment("ChattingListSearchFragment", null, Collabo.isPhone())
            R.id.tv_editchat_choice_cancel -> resetEditorSelection()
        }
    }

    /**
     * Handles a row tap in one of two ways. When the edit toolbar is showing, the tap toggles the
     * row in the selection. Otherwise it builds an Extra_Chat bundle from the row and opens
     * ChattingRoomFragment.
     */
    fun onItemClick(adapterPosition: Int) {
        if (!clickable) return
        clickable = false

        // A stale position returns early and sets clickable back to true, so later taps still
        // work.
        val item = adapter.dataList.getOrNull(adapterPosition) ?: run {
            clickable = true
            return
        }
        // The edit toolbar's visibility serves as the edit-mode flag here; the isEditorModeState
        // collector in initLiveData is what shows and hides it.
        if (binding.clEditToolbar.visibility == View.VISIBLE) {
            if (item.isChattingEditDisabled()) {
                val context: Context = requireActivity()
                // Rows that cannot be edited get one of two messages: CHAT_A_122 when ROOM_GB is
                // "3", and CHAT_A_175 for every other room type.
                val strResId = if (item.ROOM_GB == "3") R.string.CHAT_A_122 else R.string.CHAT_A_175
                UIUtils.CollaboToast.makeText(context, strResId, Toast.LENGTH_SHORT).show()
                clickable = true
            } else {
                // The selection is updated in the view model first, so the adapter receives a
                // snapshot copy of the new list together with the tapped position to redraw.
                viewModel.setEditorChatting(item)
                adapter.onCheckChattingRoom(viewModel.editerChattingList.value.toList(), adapterPosition)
                clickable = true
            }
        } else {
            // 일반 채팅 현황 > 채팅방 진입
            val extraChat = Extra_Chat(requireContext()).apply {
                Param.setRoomSrno(item.ROOM_SRNO)
                Param.setRoomGb(item.ROOM_GB)
                Param.setRoomNm(item.ROOM_NM)
                Param.setRoomKind(item.ROOM_KIND)
                // An empty unread count is passed on as "0", so the room screen always gets a
                // number string.
                val notReadCnt = if (item.NOT_READ_CNT.isEmpty()) "0" else item.NOT_READ_CNT
                Param.setNotReadCnt(notReadCnt)
                Param.setRoomPushYn(item.PUSH_ALAM_YN)
                Param.setParticipantCnt(item.SENDIENCE_CNT)
                Param.setChatBotId(item.CHATBOT_ID)
            }

            // Both counters are cleared on the local row and the row is redrawn before navigating,
            // so the badge disappears at once. The next reloadChatList in onResume brings the
            // server values back.
            item.NOT_READ_CNT = "0"
            item.NOT_READ_MENTION_CNT = "0"
            adapter.notifyItemChanged(adapterPosition)

            val intent = Intent().putExtras(extraChat.bundle)
            // Uses the same startFragment helper as other screens, passing request code 2001 as
            // the fourth argument.
            startFragment(
                "ChattingRoomFragment",
                intent,
                Collabo.isPhone(),
                2001
            )

            // 푸시 삭제
            val app = collaboApp
            // Clears any shown push notifications for the room that is being opened.
            app.clearPushNotificationChattingRoom(item.ROOM_SRNO)

            // Releases the tap lock set at the top of onItemClick after 500 ms.
            delayOnLifecycle(500L) { onClickCooldownEnd() }
        }
    }

    /**
     * Opens the adapter's option menu for the row only while the list itself is visible, so long
     * presses on the empty or loading state do nothing.
     */
    override fun onItemLongClick(view: View, adapterPosition: Int) {
        if (binding.chattingListMain.rvChattingList.visibility == View.VISIBLE) {
            val context: Context = requireContext()
            adapter.showOptionMenu(adapterPosition, context)
        }
    }

    /**
     * Builds the same four items for every row: one pin item on the left, then alarm off, read all
     * and exit on the right. The order of the addMenuItem calls fixes the menuPosition values 0, 1
     * and 2 that menuClickListener switches on.
     */
    private val swipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int) {

            // Item width comes from dp_68. The dp_20 value is used for both icon width and icon
            // height, so every icon is square.
            val width = resources.getDimensionPixelSize(R.dimen.dp_68)
            val height = resources.getDimensionPixelSize(R.dimen.dp_20)

            val pinTopItem =
                SwipeMenuItem(
                    // context
                    requireContext()
                )
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_chatting_list_fix_up))
                    .setImage(R.drawable.ic_chat_room_pin_inactive)
                    .setIconWidth(height)
                    .setIconHeight(height)
                    .setText(R.string.CHAT_A_047)
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

            val msgAlarmOff =
                SwipeMenuItem(
                    // context
                    requireContext()
                )
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_chatting_list_alarm_off))
                    .setImage(R.drawable.ic_chat_room_alarm_off)
                    .setIconWidth(height)
                    .setIconHeight(height)
                    .setText(R.string.CHAT_A_009)
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

            val msgAllRead =
                SwipeMenuItem(
                    // context
                    requireContext()
                )
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_chatting_list_all_read))
                    .setImage(R.drawable.ic_read_all_chat_room)
                    .setIconWidth(height)
                    .setIconHeight(height)
                    .setText(R.string.CHAT_A_049)
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

            val exitChat =
                SwipeMenuItem(
                    // context
                    requireContext()
                )
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_chatting_list_exit))
                    .setImage(R.drawable.ic_exit_chatroom)
                    .setIconWidth(height)
                    .setIconHeight(height)
                    .setText(R.string.CHAT_A_050)
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

            // Changing this order changes which action each right-side menuPosition triggers in
            // menuClickListener.
            swipeLeftMenu.addMenuItem(pinTopItem)
            swipeRightMenu.addMenuItem(msgAlarmOff)
            swipeRightMenu.addMenuItem(msgAllRead)
            swipeRightMenu.addMenuItem(exitChat)
        }
    }

    /**
     * The fragment is passed as the ChattingListCallback, and the trailing lambda routes plain row
     * taps to onItemClick.
     */
    private fun createAdapter() =
        ChattingListAdapter(
            this@ChattingListFragment,
            viewModel.funcDeployList,
        ) { position ->
            onItemClick(position)
        }

    /**
     * Routes swipe-menu taps. direction -1 is the right-side menu, where 0 toggles the alarm, 1
     * marks all read and 2 exits. direction 1 is the left-side pin item.
     */
    private val menuClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            val direction = menuBridge.direction // 菜单在RecyclerView的方向。
            val menuPosition = menuBridge.position // 菜单项在菜单中的位置。
            // The row is read by the adapter position reported with the menu tap, after the menu
            // has been asked to close.
            val item = adapter.dataList[position]

            when (direction) {
                -1 -> {
                    when (menuPosition) {
                        0 -> {
                            // The adapter receives the row and its position for the alarm toggle;
                            // the fragment's onUpdateChattingRoomAlarmOnOff callback is what
                            // reaches the view model.
                            adapter.onUpdateChattingRoomAlarmOnOff(item, position)
                        }
                        1 -> {
                            val roomSrno = item.ROOM_SRNO
                            val roomSrnos = listOf(roomSrno)
                            // A single room is wrapped in a one-element list, so read-all from the
                            // swipe menu and from multi-select share
                            // onUpdateChattingRoomMessageAllRead.
                            onUpdateChattingRoomMessageAllRead(roomSrnos)
                        }
                        2 -> {
                            // Exit goes through the adapter with a context, unlike the
                            // multi-select exit, which calls onUpdateChattingRoomExit directly.
                            adapter.onUpdateChattingRoomExit(item, position, requireContext())
                        }
                    }
                }

                1 -> {
                    // Pin and unpin both go through the adapter's pin handler with the whole row.
                    adapter.onUpdateChattingRoomFix(item)
                }
            }
        }

    /**
     * Emits USER0004. As with the other USER codes in this class, ROOM_SRNO carries the signed-in
     * user's ID and CHATTING_ROOM_SRNO carries the room number. Any exception is logged and
     * swallowed.
     */
    fun sendSocketExitChattingRoom(roomSrno: String) {
        try {
            val send0004 = JSONObject().apply {
                put("CHAT_CODE", "USER0004")
                put("ROOM_SRNO", BizPref.Config.getUserId(requireContext()))
                put("CHATTING_ROOM_SRNO", roomSrno)
            }

            socket?.emit("sendMessage", send0004)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 수신한 메시지로 채팅 리스트의 해당 채팅방 정보를 업데이트 하기 위함
     * 서버와 직접적으로 통신하지 않고 로컬에서 처리
     */
    fun updateChattingRoomInfo(user0001: USER0001?) {
        if (user0001 == null) return
        try {
            // Only the first record of MSG_REC is used; a null or empty list leaves the list
            // untouched.
            val roomList = user0001.MSG_REC
            if (roomList.isNullOrEmpty()) return

            val record = roomList[0]

            // The loop does not stop at a match, so when several rows share the room number the
            // last one wins. With matches at indexes 2 and 5, index ends as 5, and only that row
            // is updated.
            var index = -1
            adapter.dataList.forEachIndexed { i, item ->
                if (item.ROOM_SRNO == user0001.CHATTING_ROOM_SRNO) {
                    index = i
                }
            }

            // A room that is not in the loaded pages is skipped; it appears with its new preview
            // only on the next reload.
            if (index > -1) {
                adapter.dataList[index].apply {
                    CNTN = record.CNTN
                    RGSR_ID = record.RGSR_ID
                    RGSR_USE_INTT_ID = record.RGSR_USE_INTT_ID
                    RGSR_NM = record.RGSR_NM
                    RGSR_CORP_NM = record.RGSR_CORP_NM
                    RGSR_DVSN_NM = record.RGSR_DVSN_NM
                    RGSN_DTTM = record.RGSN_DTTM
                    MSG_GB = record.MSG_GB
                    PREVIEW_CNTN = record.PREVIEW_CNTN
                    PREVIEW_GB = record.PREVIEW_GB
                    PREVIEW_IMG = record.PREVIEW_IMG
                    PREVIEW_LINK = record.PREVIEW_LINK
                    PREVIEW_TTL = record.PREVIEW_TTL
                    PREVIEW_TYPE = record.PREVIEW_TYPE
                    PREVIEW_VIDEO = record.PREVIEW_VIDEO
                    CONVT_DTTM = record.CONVT_DTTM
                }

                adapter.notifyItemChanged(index)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 해당 채팅방의 메시지(CONTENT, MSG_GB)를 모두 지운다.
     */
    fun updateDeleteMessageAllChattingRoom(roomSrno: String) {
        try {
            // The return inside the inline forEachIndexed lambda leaves the whole method, so only
            // the first row with this room number is changed.
            adapter.dataList.forEachIndexed { index, item ->

                if (item.ROOM_SRNO == roomSrno) {
                    // The preview text becomes the CHAT_A_079 string and MSG_GB becomes "X".
                    // updateDeleteMessageOnlyMeChattingRoom sets the same MSG_GB but leaves the
                    // text empty.
                    item.CNTN = getString(R.string.CHAT_A_079)
                    item.MSG_GB = "X"
                    adapter.notifyItemChanged(index)

                    return
                }
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Same single-row update as updateDeleteMessageAllChattingRoom, except that the preview text
     * is emptied instead of replaced with a notice.
     */
    fun updateDeleteMessageOnlyMeChattingRoom(roomSrno: String) {
        try {
            adapter.dataList.forEachIndexed { index, item ->

                if (item.ROOM_SRNO == roomSrno) {
                    item.CNTN = ""
                    item.MSG_GB = "X"
                    adapter.notifyItemChanged(index)

                    return
                }
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Unlike the delete updates, this visits every matching row. An empty pushAlarmYn keeps the
     * old PUSH_ALAM_YN, but the row is still redrawn.
     */
    fun changeChattingRoomAlarmYn(roomSrno: String, pushAlarmYn: String) {
        try {
            adapter.dataList.forEachIndexed { index, item ->
                if (item.ROOM_SRNO == roomSrno) {
                    if (!TextUtils.isEmpty(pushAlarmYn)) {
                        item.PUSH_ALAM_YN = pushAlarmYn
                    }
                    adapter.notifyItemChanged(index)
                }
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Renames every row with this room number, not just the first. notifyChattingRoomUpdated calls
     * it first.
     */
    fun changeChattingRoomName(roomSrno: String, roomName: String) {
        try {
            adapter.dataList.forEachIndexed { index, item ->
                if (item.ROOM_SRNO == roomSrno) {
                    item.ROOM_NM = roomName
                    adapter.notifyItemChanged(index)
                }
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Removal by room number is done entirely inside the adapter.
     */
    fun deleteChattingRoom(roomSrno: String) {
        adapter.removeChatRoom(roomSrno)
    }

    /**
     * Returns the index of the first row whose ROOM_SRNO equals itemId, or -1 when none matches.
     * The return inside the inline lambda exits the method on the first hit.
     */
    fun findItem(itemId: String): Int {
        adapter.dataList.forEachIndexed { index, item ->
            if (itemId == item.ROOM_SRNO) {
                return index
            }
        }
        return -1
    }

    /**
     * Called from receiveMessageListener for USER0005, so it runs on the socket's event thread.
     * The count is changed there, and only the adapter notification is posted to the UI thread
     * through runOnUiThread.
     */
    fun initChattingRoomBadge(roomSrno: String) {
        adapter.dataList.forEachIndexed { index, item ->
            if (item.ROOM_SRNO == roomSrno) {
                item.NOT_READ_CNT = "0"
                requireActivity().runOnUiThread { adapter.notifyItemChanged(index) }
            }
        }
    }

    /**
     * Sends one USER0002 per socket ID in the comma-separated list, each addressed through
     * ROOM_SRNO. dropLastWhile removes only trailing empty parts: "a,b," yields a and b, while
     * "a,,b" still yields an empty middle entry. DEL_GB is "T" when isCheck is true and "M"
     * otherwise.
     */
    private fun sendRoomDeleteToSockets(chatSocketIdListInfo: ChatSocketIdListInfo) {
        try {
            // 해당 채팅방에 있는 각각의 ID 접속 정보가 담긴 스트링
            val socketIdList = chatSocketIdListInfo.socketIdList

            val socketIdSplit = socketIdList.split(Regex(",")).dropLastWhile { it.isEmpty() }

            socketIdSplit.forEach { roomSrno ->

                val send0002 = JSONObject().apply {
                    put("CHAT_CODE", "USER0002")
                    put("ROOM_SRNO", roomSrno) // => 수신자 ID
                    put("DEL_GB", if (chatSocketIdListInfo.isCheck) "T" else "M")
                    put("CHATTING_ROOM_SRNO", chatSocketIdListInfo.roomSrno) // => 대화방 번호
                    put("SEND_USER_NM", BizPref.Config.getUserNm(requireContext())) // => 발신자 이름
                    put("ROOM_NM", chatSocketIdListInfo.projectName) // => 채팅방 이름
                }

                socket?.emit("sendMessage", send0002)
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Shows the edit_chatlist items; onEditMenuItemSelected maps the chosen index to an action.
     */
    fun showEditMenu() {
        MaterialDialog.Builder(requireContext())
            .items(R.array.edit_chatlist)
            .itemsCallback(
                // _, _, which, _
                ::onEditMenuItemSelected,
            )
            .show()
    }

    /**
     * Only the positive button has a handler; it leaves every room currently in the edit
     * selection.
     */
    fun showExitConfirmDialog() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(getString(R.string.CHAT_A_196))
            .positiveText(R.string.ANOT_A_001)
            .onPositive(
                // _, _
                ::onExitConfirmed,
            )
            .negativeText(R.string.ANOT_A_002)
            .show()
    }

    /**
     * Opens the socket, and for the E-Land configuration consumes the invitation and scheme data
     * held in TemporaryDataHolder. An exception is logged, and the later setup steps in
     * onViewCreated still run.
     */
    private fun initData() {
        try {
            socket = getSocket()

            if (CommonUtil.isELand(requireContext())) {
                handleElandInvitation()
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Wires the alarm toggle, the floating button theme, the empty view, the RecyclerView,
     * pull-to-refresh and the selected-room and error observers. Any exception is logged and the
     * rest of initView is skipped.
     */
    private fun initView() {
        try {
            binding.ivAlarmOnOff.setOnClickListener { onAlarmToggleClick(it) }

            UIUtils.setThemeFloatingButton(requireActivity(), binding.chattingListMain.AddFloatingButton)

            adapter.setEmptyView(binding.chattingListMain.llEmptyChattingView)
            binding.chattingListMain.rvChattingList.run {
                setHasFixedSize(true)
                // This layout manager swallows layout exceptions. Setting itemAnimator to null
                // makes notifyItemChanged redraw rows without change animations.
                layoutManager = WrapContentLinearLayoutManager(requireContext())
                itemAnimator = null
                // The scroll listener both toggles the top divider and triggers loading of the
                // next page.
                addOnScrollListener(scrollListener)
                setSwipeMenuCreator(swipeMenuCreator)
                setOnItemMenuClickListener(menuClickListener)
                setOnItemLongClickListener(this@ChattingListFragment)
                // Assigning the adapter here is the first access of the lazy property, which
                // builds the adapter.
                adapter = this@ChattingListFragment.adapter
            }

            binding.chattingListMain.swipeRefreshLayout.apply {
                isEnabled = true
                setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
                // Pull-to-refresh reloads from the first page. The spinner is stopped by the
                // chatRoomList collector when the next list state arrives.
                setOnRefreshListener { onRefresh() }
            }

            // The selected room is highlighted only on tablets; on phones, and for null values,
            // nothing changes.
            mainViewModel.selectedChatRoomSrno.observe(viewLifecycleOwner) { onSelectedChatRoomChanged(it) }

            // 글로벌 에러 관찰
            observingGlobalErrorMessage(viewModel) { showGlobalError(it) }

            if (Conf.IS_KYOWON) {
                binding.ivKyowonGroupware.show()
                binding.ivOrganization.show()
            }

            // The option icon is shown only when CHAT_LIST_OPTION is set. Its image depends on
            // whether ALARM_TAB_MOBILE is also set.
            if (isNotNullOrBlank(viewModel.funcDeployList.CHAT_LIST_OPTION)) {
                binding.ivKrxOption.apply {
                    setImageResource(
                        if (isNotNullOrBlank(viewModel.funcDeployList.ALARM_TAB_MOBILE)) {
                            R.drawable.ic_chat_list_settings
                        } else {
                            R.drawable.ic_chatlist_option
                        },
                    )

                    show()
                }
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Turns the error into a localized string through LanguageUtil and shows it as a short toast.
     */
    private fun showGlobalError(error: FlowResponseError) {
        val message = LanguageUtil.getStringFromCode(requireContext(), error)
        UIUtils.CollaboToast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Binds every view-model and main-view-model stream this screen reacts to. LiveData observers
     * use viewLifecycleOwner, so they are dropped when the view is destroyed and added again with
     * the next view.
     */
    private fun initLiveData() {
        viewModel.isVisibleProgressBar.observe(viewLifecycleOwner) { onProgressVisibilityChanged(it) }
        mainViewModel.bottomTabSelectedEvent.observe(viewLifecycleOwner) { onBottomTabSelected(it) }
        mainViewModel.notificationChatAlarmYn.observe(viewLifecycleOwner) { onNotificationAlarmChanged(it) }

        viewModel.groupChatRoomInfo.observe(viewLifecycleOwner) { onGroupChatRoomInfo(it) }
        viewModel.chatRoomInfo.observe(viewLifecycleOwner) { onChatRoomInfo(it) }
        viewModel.chatRoomInfoByPush.observe(viewLifecycleOwner) { onChatRoomInfoByPush(it) }
        viewModel.invitationInfo.observe(viewLifecycleOwner) { onInvitationInfo(it) }

        viewModel.topFixedChatRoomInfo.observe(viewLifecycleOwner) { onTopFixedChatRoom(it) }
        viewModel.chatMessageReadInfo.observe(viewLifecycleOwner) { onChatMessageRead(it) }
        viewModel.chatMessageReadInfoMulti.observe(viewLifecycleOwner) { onChatMessageReadMulti(it) }
        viewModel.chatAlarmSettingResult.observe(viewLifecycleOwner) { onChatAlarmSettingResult(it) }

        viewModel.buyInfoDvsnTreeYn.observe(viewLifecycleOwner) { onBuyInfoDvsnTreeYn(it) }

        // Each list emission reaches the adapter and ends the loading state: shimmer hidden, refresh spinner stopped and
        // pagination unlocked for the next page. Pending share data is handled here because the
        // list is now ready.
        repeatOnStarted {
            viewModel.chatRoomList.collect {
                // ChattingListStateCollector is given the emitted state.
                ChattingListStateCollector(this@ChattingListFragment).emit(it)
                showShimmer(false)
                binding.chattingListMain.swipeRefreshLayout.isRefreshing = false
                pagination.trSending = false
                handleShareData()
            }
        }
        // The result of updateChatRoomRenewal comes back here as a single refreshed row.
        viewModel.updatedChatRoom.observe(viewLifecycleOwner) { applyUpdatedChatRoom(it) }

        // After getChatSocketIdList, the IDs that arrive here are sent USER0002 messages by
        // sendRoomDeleteToSockets.
        viewModel.socketIdListInfo.observe(viewLifecycleOwner) { sendRoomDeleteToSockets(it) }

        // 챗봇 연결 URL
        viewModel.chatBotConnectUrl.observe(viewLifecycleOwner) { openChatBotUrl(it) }

        // Buy information decides the chatbot button, the organization chart button, chatDeploy
        // and the admin-only invite button.
        mainViewModel.responseBuyR001.observe(viewLifecycleOwner) { applyBuyInfo(it) }

        // Each left room comes back here one at a time, which is how onLeaveChatRoomResult knows
        // when the whole selection has been processed.
        viewModel.leaveChatRoomResult.observe(viewLifecycleOwner) { onLeaveChatRoomResult(it) }

        repeatOnStarted {
            // Edit mode turns off swipe menus and shows the edit toolbar. Leaving it restores
            // swipe menus only when chatDeploy is true. notifyDataSetChanged then redraws every
            // row for the new mode.
            viewModel.isEditorModeState.collect { isEditorMode ->
                if (isEditorMode) {
                    binding.chattingListMain.rvChattingList.setSwipeItemMenuEnabled(false)
                    binding.clEditToolbar.show()
                } else {
                    binding.chattingListMain.rvChattingList.setSwipeItemMenuEnabled(chatDeploy)
                    binding.clEditToolbar.hide()
                }
                adapter.notifyDataSetChanged()
            }
        }
        repeatOnStarted {
            // Each selection change in the view model is pushed to the adapter as a copied list.
            viewModel.editerChattingList.collect { chatRooms ->
                adapter.onCheckChattingRoom(chatRooms.toList())
            }
        }
        repeatOnStarted {
            // Edit menu item 0 calls getChatUnreadList. When the unread rooms arrive, they become
            // the selection and edit mode is switched on in one step.
            viewModel.unreadChattingList.collect { chatRooms ->
                viewModel.setEditorChattingList(chatRooms)
                viewModel.setEditorModeState(true)
            }
        }
        repeatOnStarted {
            // Rename results from updateChattingRoomName arrive here. msgRec is left null, so step
            // 2 of notifyChattingRoomUpdated is skipped.
            viewModel.updateChatRoomName.collect { (isCheck, roomSrno, roomName) ->
                notifyChattingRoomUpdated(isCheck, roomSrno, roomName)
            }
        }
    }

    /**
     * Loads the next page when the user nears the end of a server-backed list, and shows the top
     * divider once the list is scrolled.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // childCount counts the views currently attached, which is roughly how many rows are
            // on screen.
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
            val lm = recyclerView.layoutManager as LinearLayoutManager
            val pastVisibleItems = lm.findFirstVisibleItemPosition()

            // 스크롤되면 상단 구분선을 표시한다.
            binding.vTopLine.visibility =
                if (recyclerView.computeVerticalScrollOffset() != 0) View.VISIBLE else View.GONE

            if (totalItemCount > 0) {
                // Paging runs only while the list state is ChattingListState.SERVER; other states
                // never request another page from here.
                if (viewModel.chatRoomList.value is ChattingListState.SERVER) {
                    // Loads once the last visible row is within six of the end. With 40 items, the
                    // first visible at 20 and 14 attached views, 20 + 14 = 34 >= 40 - 6, so the
                    // next page is requested.
                    if (pastVisibleItems + visibleItemCount >= totalItemCount - 6) {

                        if (!pagination.trSending) {
                            if (pagination.morePageYN) {
                                // The lock is set before the request, so scroll events that arrive
                                // before the list emits do not request the same page again.
                                pagination.trSending = true
                                PrintLog.printSingleLog("SG2", "CHATLIST_LOCAL ]] 다음 페이지 호출")
                                loadChatList2()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles incoming receiveMessage events on the socket thread. A first argument that is not a
     * JSONObject is ignored. USER0003 triggers a full list reload, USER0005 clears that room's
     * unread badge, and any other code is ignored.
     */
    private val receiveMessageListener = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            try {
                val message = args.firstOrNull() as? JSONObject ?: return
                val roomSrno = message.optString("CHATTING_ROOM_SRNO")
                when (message.optString("CHAT_CODE")) {
                    "USER0003" -> changeChattingRoomPinYn(roomSrno, message.optString("PIN_YN"))
                    "USER0005" -> initChattingRoomBadge(roomSrno)
                }
            } catch (e: java.lang.Exception) {
                PrintLog.printException(e)
            }
        }
    }
    /**
     * Any disconnect that reaches this listener builds a new socket through reconnectSocket.
     */
    private val disconnectListener = Emitter.Listener { args -> onSocketDisconnected(args) }
    /**
     * Every successful connect emits requestRandomChat carrying the user ID.
     */
    private val connectListener = Emitter.Listener { args -> sendRandomChatRequest(args) }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment reaches the started state. The result goes to onInvitationResult.
     */
    private val invitationLauncher =
        registerForActivityResult(
            // contract
            ActivityResultContracts.StartActivityForResult(),
            // callback
            ::onInvitationResult,
        )

    /**
     * Clears the selection in the view model and pushes the now-empty copy to the adapter.
     */
    fun resetEditorSelection() {
        viewModel.resetEditorChattingList()
        adapter.onCheckChattingRoom(viewModel.editerChattingList.value.toList())
    }

    /**
     * Adapter callback for renaming. The dialog's result goes to the view model, and the final
     * values come back through the updateChatRoomName collector.
     */
    override fun onUpdateChattingRoomName(roomSrno: String, roomName: String) {
        ChatRoomTitleEditDialog(requireActivity(), roomName, chatDeploy).showDialog { isConfirm, changeTitle ->
            onChatRoomNameConfirmed(roomSrno, isConfirm, changeTitle)
        }
    }

    private fun onChatRoomNameConfirmed(
        chattingRoomSrno: String,
        isConfirm: Boolean,
        chattingRoomNm: String,
    ) {
        // Only forwards the dialog result; this class does its local and socket updates when
        // updateChatRoomName emits.
        viewModel.updateChattingRoomName(isConfirm, chattingRoomSrno, chattingRoomNm)
    }

    /**
     * Applies a rename locally and tells other clients. isCheck picks CHAT0004 or CHAT0013 for the
     * room update. It also picks how USER0002 goes out: to every participant through socket IDs
     * fetched by the view model, or once to the current user.
     */
    fun notifyChattingRoomUpdated(
        isCheck: Boolean,
        roomSrno: String,
        roomName: String,
        msgRec: JSONArray? = null,
    ) {
        // 1. 채팅방 이름 수정
        changeChattingRoomName(roomSrno, roomName)

        // 2. 전 참가자에게 채팅 내역 전송
        if (isCheck && msgRec != null && msgRec.length() > 0) {
            // CHAT0001 carries msgRec to the room only for the isCheck path with a non-empty
            // array. Calls from the updateChatRoomName collector never reach it, because they pass
            // no array.
            val send0001 = JSONObject().apply {
                put("CHAT_CODE", "CHAT0001")
                put("ROOM_SRNO", roomSrno)
                put("MSG_REC", msgRec)
            }

            socket?.emit("sendMessage", send0001)
        }

        // 3. 채팅방 정보 업데이트
        val send = JSONObject().apply {
            if (isCheck) {
                put("CHAT_CODE", "CHAT0004")
            } else {
                put("CHAT_CODE", "CHAT0013")
            }
            put("ROOM_SRNO", roomSrno)
            put("IN_RCVR_USER_ID", BizPref.Config.getUserId(requireContext()))
            put("ROOM_NM", roomName)
        }

        socket?.emit("sendMessage", send)

        try {
            if (isCheck) {
                // 4. 유저 소켓 아이디 Get
                viewModel.getChatSocketIdList(
                    // isCheck
                    isCheck,
                    // projectName
                    roomName,
                    // roomSrno
                    roomSrno,
                )
            } else {
                val send0002 = JSONObject().apply {
                    put("CHAT_CODE", "USER0002")
                    put("ROOM_SRNO", BizPref.Config.getUserId(requireContext())) // => 수신자 ID
                    // This branch only runs when isCheck is false, so DEL_GB here is always "M".
                    put("DEL_GB", if (isCheck) "T" else "M")
                    put("CHATTING_ROOM_SRNO", roomSrno) // => 대화방 번호
                    put("SEND_USER_NM", BizPref.Config.getUserNm(requireContext())) // => 발신자 이름
                    put("ROOM_NM", roomName) // => 채팅방 이름
                }

                socket?.emit("sendMessage", send0002)
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Asks the view model for a fresh copy of one room; the row arrives through updatedChatRoom
     * and is applied by applyUpdatedChatRoom.
     */
    fun updateChatRoomRenewal(roomSrno: String) {
        viewModel.updateChatRoom(roomSrno)
    }

    /**
     * After the adapter swaps in the refreshed row, the edit selection is pruned in case that room
     * can no longer be edited.
     */
    private fun applyUpdatedChatRoom(item: CHAT_LIST_ITEM) {
        try {
            adapter.updateChatRoom(item, item.PIN_YN)
            refreshEditToolbarSelection()
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Maps the view model's progress flag onto the base class's progress display.
     */
    private fun onProgressVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    /**
     * Opens the fixed KyowonGroupware.URL in the in-app WebBrowser through the KEY_URL extra.
     */
    private fun onClickKyowonGroupware() {
        val intent = Intent(activity, WebBrowser::class.java)
        intent.putExtra("KEY_URL", KyowonGroupware.URL)
        startActivity(intent)
    }

    /**
     * When the pair holds MainFragment.CHAT and true, the list jumps to its first row; other tabs
     * and false values do nothing.
     */
    private fun onBottomTabSelected(tabData: Pair<MainFragment, Boolean>) {
        val tabName = tabData.first
        val isSelected = tabData.second

        if (tabName === MainFragment.CHAT) {
            if (isSelected) {
                scrollToTop()
            }
        }
    }

    /**
     * Only "Y" shows the on icon; every other value, including an empty string, shows the off
     * icon.
     */
    private fun onNotificationAlarmChanged(chatAlarmYn: String) {
        val iconResId = if (chatAlarmYn == "Y") R.drawable.ic_alarm_on else R.drawable.ic_alarm_off
        binding.ivAlarmOnOff.setImageResource(iconResId)
    }

    /**
     * A group chat room result, requested by department code, opens the room through
     * openChattingRoomFromResponse.
     */
    private fun onGroupChatRoomInfo(data: ResponseColabo2ChatC002) {
        openChattingRoomFromResponse(data)
    }

    private fun onChatRoomInfo(data: ResponseColabo2ChatC001) {
        openChattingRoom(data)
    }

    /**
     * The second value is the scheme message, passed to openChattingRoom so the room screen
     * receives it.
     */
    private fun onChatRoomInfoByPush(result: Pair<ResponseColabo2ChatC001, String>) {
        openChattingRoom(result.first, result.second)
    }

    private fun onInvitationInfo(result: Pair<ResponseColabo2InvtR001Data, String>) {
        openInvitation(result.first, result.second)
    }

    /**
     * On success the pin change is broadcast as USER0003. On failure a dialog shows CHAT_A_058;
     * when CHAT_PIN_10 is set, every "5" in that text is replaced with "10" before it is shown.
     */
    private fun onTopFixedChatRoom(chatRoomInfo: TopFixedChatRoomInfo) {
        try {
            if (chatRoomInfo.success) {
                sendPinChattingRoom(chatRoomInfo.roomSrno, chatRoomInfo.pinYn)
            } else {
                var message = getString(R.string.CHAT_A_058)
                if (!TextUtils.isEmpty(viewModel.funcDeployList.CHAT_PIN_10)) {
                    message = message.replace("5", "10")
                }
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(message)
                    .positiveText(R.string.ANOT_A_001)
                    .show()
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * For one room: notify the server and other clients through sendChat0002, clear its push
     * notifications, mark its rows read up to roomChatSrno, toast and refresh the bottom badge. An
     * exception at any step skips the rest.
     */
    private fun onChatMessageRead(socketMsgInfo: ChatSocketMsgReadInfo) {
        try {
            sendChat0002(socketMsgInfo)
            collaboApp.clearPushNotificationChattingRoom(socketMsgInfo.roomSrno)
            adapter.onUpdateChattingRoomMessageAllRead(socketMsgInfo.roomSrno, socketMsgInfo.roomChatSrno)
            UIUtils.CollaboToast.makeText(requireContext(), R.string.CHAT_A_KRX_022, Toast.LENGTH_SHORT).show()

            sendChatBadgeUpdate()
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Same steps as onChatMessageRead for each room in the list, but with a single toast and a
     * single badge refresh at the end.
     */
    private fun onChatMessageReadMulti(socketMsgInfoList: List<ChatSocketMsgReadInfo>) {
        try {
            socketMsgInfoList.forEach { socketMsgInfo ->
                sendChat0002(socketMsgInfo)
                collaboApp.clearPushNotificationChattingRoom(socketMsgInfo.roomSrno)
                adapter.onUpdateChattingRoomMessageAllRead(socketMsgInfo.roomSrno, socketMsgInfo.roomChatSrno)
            }
            UIUtils.CollaboToast.makeText(requireContext(), R.string.CHAT_A_KRX_022, Toast.LENGTH_SHORT).show()

            sendChatBadgeUpdate()
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Stores the new value in BizPref first, so the next updateAlarmIcon or toggleChatAlarm reads
     * it. A toast is shown only for "Y" or "N"; any value other than "Y" gets the off icon.
     */
    private fun onChatAlarmSettingResult(pushYn: String) {
        BizPref.Push.putCHAT_YN(requireContext(), pushYn)

        val iconResId = if (pushYn == "Y") R.drawable.ic_alarm_on else R.drawable.ic_alarm_off
        var toastMessage = ""

        when (pushYn) {
            "Y" -> toastMessage = getString(R.string.CHAT_A_186)
            "N" -> toastMessage = getString(R.string.CHAT_A_187)
        }

        if (toastMessage.isNotEmpty()) {
            showToast(toastMessage, Toast.LENGTH_SHORT)
        }
        binding.ivAlarmOnOff.setImageResource(iconResId)
    }

    /**
     * The organization button needs both a "Y" here and the Kyowon build flag.
     */
    private fun onBuyInfoDvsnTreeYn(yn: String) {
        binding.ivOrganization.visibility = if (yn == "Y" && Conf.IS_KYOWON) View.VISIBLE else View.GONE
    }

    /**
     * Returns the existing socket when there is one. Otherwise it builds one on an OkHttp client
     * used for both polling and websocket transports, registers the connect, disconnect and
     * receiveMessage listeners, and starts connecting. When IO.socket throws URISyntaxException,
     * the field stays null, null is returned and nothing can be emitted.
     */
    fun getSocket(): Socket? {
        if (socket != null) return socket
        try {
            val okHttpClient = OkHttpClient.Builder().build()

            val opts = IO.Options()
            opts.callFactory = okHttpClient
            opts.webSocketFactory = okHttpClient
            // Transports are tried in array order, so a websocket connection is attempted before
            // polling.
            opts.transports = arrayOf("websocket", "polling", "polling")

            socket = IO.socket(BizPref.Config.getChattingUrl(requireContext()), opts)

            socket?.on(Socket.EVENT_CONNECT, connectListener)
            socket?.on(Socket.EVENT_DISCONNECT, disconnectListener)
            socket?.on("receiveMessage", receiveMessageListener)

            socket?.connect()
        } catch (e: URISyntaxException) {
            PrintLog.printException(e)
        } catch (e: NoSuchAlgorithmException) {
            PrintLog.printException(e)
        } catch (e: KeyManagementException) {
            PrintLog.printException(e)
        }
        return socket
    }

    /**
     * 소켓 접속 종료.
     */
    private fun disconnectSocket() {
        try {
            if (socket != null) {
                socket?.off(Socket.EVENT_CONNECT, connectListener)
                socket?.off(Socket.EVENT_DISCONNECT, disconnectListener)
                socket?.off("receiveMessage", receiveMessageListener)
                socket?.disconnect()
                socket = null
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Opens the chatbot connection URL sent by the view model in the in-app WebBrowser.
     */
    private fun openChatBotUrl(url: String) {
        val intent = Intent(activity, WebBrowser::class.java)
        intent.putExtra("KEY_URL", url)
        startActivity(intent)
    }

    /**
     * Applies purchase and deploy settings to the header and list. The chatbot GIF needs
     * USE_CHAT_BOT_BUTTON and groupCd "EKP". The invite button is hidden when the admin-only flag
     * is set and mngrDsnc is not "Y"; nothing here shows it again.
     */
    private fun applyBuyInfo(data: ResponseColabo2BuyR001) {
        // 채팅 리스트 > 상단 챗봇 버튼
        if (isNotNullOrEmpty(viewModel.funcDeployList.USE_CHAT_BOT_BUTTON) && data.groupCd == "EKP") {
            Glide.with(requireContext()).asGif()
                .circleCrop()
                .load(R.raw.chat_bot_icon_kyowon)
                .into(binding.chattingListMain.ivChatBotKyowonIcon)

            binding.chattingListMain.ivChatBotKyowonIcon.show()
        }

        // 채팅 리스트 > 조직도 버튼
        binding.ivOrganization.visibility = if (data.dvsnTreeYn == "Y" && Conf.IS_KYOWON) View.VISIBLE else View.GONE

        chatDeploy = data.chatDeployYn == "Y"
        // This enables swipe menus based only on chatDeploy, without checking edit mode.
        binding.chattingListMain.rvChattingList.setSwipeItemMenuEnabled(chatDeploy)
        adapter.setChatDeploy(chatDeploy)
        // 채팅 리스트 > 채팅방 개설 버튼 : 관리자만 노출
        if (isNotNullOrBlank(viewModel.funcDeployList.ENABLE_CHAT_INVITE_BTN_FOR_ADMIN_ONLY) && data.mngrDsnc != "Y") {
            binding.chattingListMain.AddFloatingButton.hide()
        }

        LogPrinter.log("ChattingListFragment 조직도 : ", data.dvsnTreeYn, ", 채팅고도화 : ", data.chatDeployYn, "SG2")
    }

    /**
     * Leaves every room in the current selection; the dialog and button arguments are not used.
     */
    private fun onExitConfirmed(d: MaterialDialog, which: DialogAction) {
        onUpdateChattingRoomExit(viewModel.editerChattingList.value)
    }

    /**
     * Runs once per left room. It removes the row and the selection entry, then clears that room's
     * notifications. The toast and the hiding of the progress shown by onUpdateChattingRoomExit
     * wait until the selection is empty.
     */
    private fun onLeaveChatRoomResult(chatRoomSrno: String) {
        adapter.removeChatRoom(chatRoomSrno)
        viewModel.removeEditorChattingList(chatRoomSrno)

        // 채팅방에 대한 푸시를 지운다
        val app = collaboApp
        app.clearPushNotificationChattingRoom(chatRoomSrno)

        if (viewModel.editerChattingList.value.isEmpty()) {
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                R.string.CHAT_A_KRX_023,
                Toast.LENGTH_SHORT,
            ).show()

            viewModel.setVisibleProgressBar(false)
        }
    }

    /**
     * The clicked view is not used; every click toggles the stored alarm setting.
     */
    private fun onAlarmToggleClick(view: View) {
        toggleChatAlarm()
    }

    /**
     * Called from onStart. A stored value other than "Y" or "N" throws InvalidParameterException
     * instead of choosing an icon.
     */
    fun updateAlarmIcon() {
        // 현재값
        val CHAT_YN = BizPref.Push.getCHAT_YN(requireContext())
        if ("Y" == CHAT_YN) {
            binding.ivAlarmOnOff.setImageResource(R.drawable.ic_alarm_on)
        } else if ("N" == CHAT_YN) {
            binding.ivAlarmOnOff.setImageResource(R.drawable.ic_alarm_off)
        } else {
            throw InvalidParameterException("Check CHAT_YN")
        }
    }

    /**
     * Requests the opposite of the stored value, so the icon and preference change only once
     * onChatAlarmSettingResult runs. Any other stored value throws InvalidParameterException.
     */
    fun toggleChatAlarm() {
        val chatYn = BizPref.Push.getCHAT_YN(requireContext())

        // 변경값
        when (chatYn) {
            "Y" -> updateChatAlarmSetting2("N")
            "N" -> updateChatAlarmSetting2("Y")
            else -> throw InvalidParameterException("Check CHAT_YN")
        }
    }

    /**
     * Exceptions thrown while starting the request are logged, not rethrown.
     */
    private fun updateChatAlarmSetting2(chatYn: String) {
        try {
            viewModel.updateChatAlarmSetting(chatYn)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Always tears down the old socket before building the new one, so listeners are never
     * registered twice on the same connection.
     */
    fun reconnectSocket() {
        disconnectSocket()
        socket = getSocket()
    }

    /**
     * Runs on the socket thread whenever the server side or the network drops the connection.
     */
    private fun onSocketDisconnected(args: Array<out Any?>) {
        try {
            PrintLog.printSingleLog("sds", "SOCKET DISCONNECTED... RECONNECT START!!")
            reconnectSocket()
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sent on every connect, including reconnects, with the user ID under ROOM_SRNO.
     */
    private fun sendRandomChatRequest(args: Array<out Any?>) {
        try {
            // ROOM_SRNO : 사용자 ID
            val send = JSONObject().apply {
                put("ROOM_SRNO", BizPref.Config.getUserId(requireContext()))
            }
            socket?.emit("requestRandomChat", send)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The view model fetches the chatbot address, and openChatBotUrl opens it when
     * chatBotConnectUrl emits.
     */
    fun openKyowonChatBot() {
        viewModel.getKyowonChatBotApi()
    }

    /**
     * Routes through mainViewModel.setDisplayFragmentInfo rather than startFragment, with flags
     * that limit the chart to chat department invitations.
     */
    fun openOrganizationChart(isInvite: Boolean = false) {
        val intent = Intent()
        intent.putExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", true)
        intent.putExtra("IS_FROM_ACTIVITY", true)
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo("OrganizationChartFragment", intent, Collabo.isPhone())
        )
    }

    /**
     * Does nothing until buy information has loaded. With INTIVE_DVSN_TREE set it launches an
     * invitation activity for a result. Otherwise it opens an in-app fragment whose result key
     * matches the listener registered in onViewCreated.
     */
    private fun openInviteScreen() {
        if (mainViewModel.responseBuyR001.value == null) {
            return
        }

        if (requireActivity().currentFocus is EditText) {
            requireActivity().hideKeyboard()
        }

        if (!viewModel.funcDeployList.INTIVE_DVSN_TREE.isNullOrBlank()) {
            // UserInvitationActivity is used when INVITE_PRJ_CHAT is blank; otherwise
            // UserInvitationActivity2.
            val targetActivity = if (viewModel.funcDeployList.INVITE_PRJ_CHAT.isBlank()) {
                UserInvitationActivity::class.java
            } else {
                UserInvitationActivity2::class.java
            }
            val intent = Intent(activity, targetActivity).apply {
                putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM", 1)
                putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY", 0)
            }
            invitationLauncher.launch(intent)
        } else {

            if (CommonUtil.isOrganizationType(
                    requireContext(),
                    viewModel.buyInfoDvsnTreeYn.value,
                )
            ) {

                val intent = Intent()
                intent.putExtra("IS_INVITE_CHATTING_DVSN", true)
                intent.putExtra("RESULT_KEY", "KEY_CHATTING_LIST_INVITE")
                startFragment("OrganizationChartFragment", intent, Collabo.isPhone())
            } else {

                val intent = Intent().apply {
                    putExtra("RESULT_KEY", "KEY_CHATTING_LIST_INVITE")
                }
                startFragment("ChattingInviteFragment", intent, Collabo.isPhone())
            }
        }
    }

    /**
     * A non-empty DVSN_CD takes priority and opens a department group chat; the member list is
     * read only when that is empty. Members with a blank user ID are dropped: three items with one
     * blank ID give two SendienceRec entries, and none left gives null.
     */
    private fun onInviteResult(requestKey: String, result: Bundle) {
        try {
            val dvsnCd = result.getString("DVSN_CD")
            val list = BundleCompat.getParcelableArrayList(result, "ChattingInviteActivity", CnplListItem::class.java)

            if (!dvsnCd.isNullOrEmpty()) {
                viewModel.getGroupChatRoomInfo(dvsnCd)
            } else if (list?.isNotEmpty() == true) { // 조직도 > 개별/부서 선택 > 채팅방 개설

                val groupMembers = list.filterNot { it.getUSER_ID().isBlank() }
                viewModel.getChatRoomInfo(
                    "",
                    "",
                    if (groupMembers.map {
                            RequestColabo2ChatC001.SendienceRec(
                                it.getUSER_ID(),
                            )
                        }.isEmpty()
                    ) {
                        null
                    } else {
                        groupMembers.map { RequestColabo2ChatC001.SendienceRec(it.getUSER_ID()) }
                    },
                    null,
                    null,
                )
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Result data without an intent is ignored. A non-blank department code again takes priority.
     * Otherwise members are split into user, department and group records by whichever codes are
     * non-blank, so a member with two codes lands in two lists, and each empty list becomes null.
     */
    private fun onInvitationResult(result: ActivityResult) {
        val resultIntent = result.data ?: return
        val members = IntentCompat.getParcelableArrayListExtra(
            resultIntent,
            "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS",
            Participant::class.java,
        ) ?: ArrayList()
        val dvsnCd = resultIntent.getStringExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_DVSN_CD").orEmpty()

        if (dvsnCd.isNotBlank()) {
            viewModel.getGroupChatRoomInfo(dvsnCd)
        } else if (members.isNotEmpty()) { // 조직도 > 개별/부서 선택 > 채팅방 개설

            val sendienceRecList = members.filterNot { it.getUSER_ID().isBlank() }.map {
                RequestColabo2ChatC001.SendienceRec(it.getUSER_ID())
            }
            val dvsnRecList = members.filterNot { it.getDVSN_CD().isBlank() }.map {
                RequestColabo2ChatC001.DvsnRec(it.getDVSN_CD())
            }
            val groupRecList = members.filterNot { it.getGRP_CD().isBlank() }.map {
                RequestColabo2ChatC001.GroupRec(it.getGRP_CD())
            }

            viewModel.getChatRoomInfo(
                "",
                "",
                sendienceRecList.ifEmpty { null },
                dvsnRecList.ifEmpty { null },
                groupRecList.ifEmpty { null },
            )
        }
    }

    /**
     * Ends the 500 ms tap lock started when a room was opened.
     */
    private fun onClickCooldownEnd() {
        clickable = true
    }

    /**
     * A null roomChatSrno is passed as "". The scheme message is added only when it is non-blank,
     * which happens only on the push path through onChatRoomInfoByPush.
     */
    private fun openChattingRoom(respData: ResponseColabo2ChatC001, schemeMessage: String = "") {
        val extraChat = Extra_Chat(requireContext()).apply {
            // 채팅 방 번호
            Param.setRoomSrno(respData.roomSrno)
            Param.setRoomGb(respData.roomGb)
            // 채팅 메시지 번호
            Param.setRoomChatSrno(respData.roomChatSrno ?: "")
            if (schemeMessage.isNotBlank()) {
                Param.setSchemeMessage(schemeMessage)
            }
        }

        val intent = Intent().putExtras(extraChat.bundle)
        startFragment("ChattingRoomFragment", intent, Collabo.isPhone())
    }

    /**
     * Same navigation as openChattingRoom for a group chat result, without a scheme message.
     */
    fun openChattingRoomFromResponse(respData: ResponseColabo2ChatC002) {

        val extraChat = Extra_Chat(requireContext()).apply {
            // 채팅 방 번호
            Param.setRoomSrno(respData.roomSrno)
            Param.setRoomGb(respData.roomGb)
            // 채팅 메시지 번호
            Param.setRoomChatSrno(respData.roomChatSrno ?: "")
        }

        val intent = Intent().putExtras(extraChat.bundle)
        startFragment("ChattingRoomFragment", intent, Collabo.isPhone())
    }

    /**
     * An empty title returns without opening anything. The Extra_Invite is seeded from the
     * activity's intent before the response fields overwrite its parameters. Any exception is
     * shown to the user in an alert dialog.
     */
    fun openInvitation(respData: ResponseColabo2InvtR001Data, inviteKey: String) {
        try {
            if (TextUtils.isEmpty(respData.ttl)) return

            val extraInvite = Extra_Invite(requireActivity(), requireActivity().intent)

            val intent = Intent(requireContext(), InvitationActivity::class.java)

            extraInvite.Param.inviteKey = inviteKey
            extraInvite.Param.RES_COLABO_SRNO = respData.colaboSrno
            extraInvite.Param.RES_FLNM = respData.flnm
            extraInvite.Param.RES_JNNG_ATHZ_YN = respData.jnngAthzYn
            extraInvite.Param.RES_PASS_YN = respData.passYn
            extraInvite.Param.RES_PRFL_PHTG = respData.prflPhtg
            extraInvite.Param.RES_SENDIENCE_CNT = respData.sendienceCnt
            extraInvite.Param.RES_STTS = respData.stts
            extraInvite.Param.RES_TTL = respData.ttl

            intent.putExtras(extraInvite.bundle)

            startActivity(intent)
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Adapter callback for pinning. The view model's answer arrives in onTopFixedChatRoom, which
     * broadcasts the change or reports the failure.
     */
    override fun onUpdateChattingRoomFix(roomSrno: String, pinYn: String) {
        viewModel.getTopFixedChatRoomInfo(roomSrno, pinYn)
    }

    /**
     * Index 0 loads unread rooms for selection; index 1 enters edit mode with the current
     * selection. Other indexes do nothing.
     */
    private fun onEditMenuItemSelected(dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence?) {
        when (which) {
            0 -> viewModel.getChatUnreadList()
            1 -> viewModel.setEditorModeState(true)
        }
    }

    /**
     * Both arguments are ignored; any USER0003 received reloads the whole list from the first
     * page.
     */
    fun changeChattingRoomPinYn(roomSrno: String, pinYn: String) {
        reloadChatList()
    }

    /**
     * USER0003 tells the user's other sessions about the pin state. The same code arriving in
     * receiveMessageListener causes a reload.
     */
    fun sendPinChattingRoom(roomSrno: String, pinYn: String) {
        try {
            val pin0003 = JSONObject().apply {
                put("CHAT_CODE", "USER0003")
                put("ROOM_SRNO", BizPref.Config.getUserId(requireContext()))
                // 상단 고정 채팅방 ID
                put("CHATTING_ROOM_SRNO", roomSrno)
                // pinYn == "Y": 고정, pinYn == "N": 고정 해제
                put("PIN_YN", pinYn)
            }
            socket?.emit("sendMessage", pin0003)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * When REFACTOR_READ_ALL_MOBILE is empty, one request goes out per room and each result shows
     * its own toast through onChatMessageRead. Otherwise a single batched request leads to one
     * toast in onChatMessageReadMulti.
     */
    override fun onUpdateChattingRoomMessageAllRead(roomSrnos: List<String>) {
        if (viewModel.funcDeployList.REFACTOR_READ_ALL_MOBILE.isNullOrEmpty()) {
            roomSrnos.forEach {
                viewModel.getChatMessageReadInfo(it)
            }
        } else {
            viewModel.getChatMessageReadInfoMulti(roomSrnos)
        }
    }

    /**
     * Exceptions from the event bus are logged so a failed badge update never interrupts the
     * caller.
     */
    fun sendChatBadgeUpdate() {
        try {
            BottomBadgeCountEventBus.sendChatBadgeUpdateEvent()
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * When overlapYn is "Y", the CHAT0002 read range for the room is skipped. The USER0005 message
     * with the user ID is sent in every case.
     */
    @Throws(Exception::class)
    fun sendChat0002(info: ChatSocketMsgReadInfo) {

        if (info.overlapYn != "Y") {
            val send0002 = JSONObject().apply {
                put("CHAT_CODE", "CHAT0002")
                put("ROOM_SRNO", info.roomSrno)
                put("ROOM_CHAT_SRNO", info.roomChatSrno)
                put("START_ROOM_CHAT_SRNO", info.startRoomChatSrno)
                put("END_ROOM_CHAT_SRNO", info.endRoomChatSrno)
            }
            socket?.emit("sendMessage", send0002)
        }

        val send0005 = JSONObject().apply {
            put("CHAT_CODE", "USER0005")
            put("ROOM_SRNO", BizPref.Config.getUserId(requireContext()))
            put("CHATTING_ROOM_SRNO", info.roomSrno)
        }
        socket?.emit("sendMessage", send0005)
    }

    /**
     * 임시 보관된 초대키와 스킴 정보를 처리한다.
     */
    fun handleElandInvitation() {
        val invitationKeyOfProject = TemporaryDataHolder.invitationKeyOfProject
        val elandEnessSchemeUserId = TemporaryDataHolder.elandEnessSchemeUserId
        val elandEnessSchemeMsg = TemporaryDataHolder.elandEnessSchemeMsg

        TemporaryDataHolder.run {
            this.invitationKeyOfProject = ""
            this.elandEnessSchemeUserId = ""
            this.elandEnessSchemeMsg = ""
        }

        if (TextUtils.isEmpty(invitationKeyOfProject) && elandEnessSchemeUserId.isNotEmpty() && elandEnessSchemeMsg.isNotEmpty()) {
            val mdsVo = RequestColabo2ChatC001.SendienceRec(elandEnessSchemeUserId)
            val mdsDatas: MutableList<RequestColabo2ChatC001.SendienceRec> = mutableListOf()
            mdsDatas.add(mdsVo)
            // mdsDatas always holds exactly one entry here, so data is never null.
            val data: List<RequestColabo2ChatC001.SendienceRec>? = if (mdsDatas.isEmpty()) null else mdsDatas

            viewModel.getChatRoomInfoByPush(
                elandEnessSchemeMsg,
                data,
            )
        }

        mainViewModel.initAccountData(
            invitationKeyOfProject,
        )
    }

    private fun onSelectedChatRoomChanged(chatRoomSrno: String?) {
        if (chatRoomSrno != null && Collabo.isTablet()) {
            adapter.showSelectedChatRoom(chatRoomSrno)
        }
    }

    override fun onUpdateChattingRoomAlarmOnOff(roomSrno: String, alarmOnOff: String) {
        viewModel.updateChatRoomPushSetting(roomSrno, alarmOnOff)
    }

    /**
     * Shows progress, then asks the view model to leave each room separately.
     * onLeaveChatRoomResult hides the progress once the selection is empty.
     */
    override fun onUpdateChattingRoomExit(items: List<CHAT_LIST_ITEM>) {
        try {
            viewModel.setVisibleProgressBar(true)

            items.forEach {
                val chattingRoomSrno = it.ROOM_SRNO
                viewModel.leaveChatRoom(chattingRoomSrno)
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    private fun onRefresh() {
        reloadChatList()
    }

    /**
     * Every resume reloads the list from the first page. Account data is reloaded on Kyowon builds
     * or while buy information is still missing, then the alarm state and bottom badge are
     * refreshed.
     */
    override fun onResume() {
        super.onResume()

        resumed = true

        reloadChatList()

        if (Conf.IS_KYOWON || mainViewModel.responseBuyR001.value == null) {
            mainViewModel.initAccountData(TemporaryDataHolder.invitationKeyOfProject)
        }

        // 알림 설정 상태 호출, 표시
        mainViewModel.getAlarmSettingState()

        sendChatBadgeUpdate()
    }

    /**
     * The alarm icon is refreshed from the stored preference each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        updateAlarmIcon()
    }

    /**
     * Asks the view model to save the list before the fragment stops.
     */
    override fun onStop() {
        viewModel.saveChattingList()
        super.onStop()
    }

    /**
     * Closes an open swipe menu so it is not left open on return, then clears the resumed flag.
     */
    override fun onPause() {
        if (binding.chattingListMain.rvChattingList.isMenuOpen) {
            // 메뉴 닫기.
            binding.chattingListMain.rvChattingList.smoothCloseMenu()
        }

        resumed = false

        super.onPause()
    }

    /**
     * The socket lives only as long as the view. initData builds a new one the next time the view
     * is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        disconnectSocket()
    }

    /**
     * Pagination is reset before clearing and loading, so the request is always for the first
     * page. Used by resume, pull-to-refresh and incoming USER0003.
     */
    fun reloadChatList() {
        pagination.initialize()
        viewModel.clearChattingList()
        loadChatList2()
    }

    /**
     * Loads whatever page the current pagination state points at; the scroll listener calls it
     * directly for the next page.
     */
    fun loadChatList2() {
        viewModel.loadChatList(pagination)
    }

    private fun scrollToPosition(position: Int = 0) {
        binding.chattingListMain.rvChattingList.scrollToPosition(position)
    }

    /**
     * Sets the shimmer root and both of its inner views to the same visibility. This class only
     * calls it with false, from the list collector.
     */
    fun showShimmer(isShow: Boolean) {
        binding.layoutShimmer.root.visibility = if (isShow) View.VISIBLE else View.GONE
        val layoutShimmer: ShimmerLayoutChattingListBinding = binding.layoutShimmer
        layoutShimmer.shimmerBackground.visibility = if (isShow) View.VISIBLE else View.GONE
        layoutShimmer.shimmerLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Runs after every list emission. A pending share event opens
     * CopyPostSelectProjectListActivity with the activity's intent extras. This requires a type,
     * and either Android R or later, a granted storage permission, or a text type. The event is
     * cleared in every case, so it is acted on once at most.
     */
    private fun handleShareData() {
        if (ShareDataUtil.hasShareDataEvent()) {
            val shareIntent = requireActivity().intent
            val type = shareIntent.getStringExtra("type")
            val canReadStorage = OsVersions.isGreaterThanOrEqualsR() ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                ) == PackageManager.PERMISSION_GRANTED
            if (type != null && (canReadStorage || type.startsWith("text"))) {
                val intent = Intent(requireContext(), CopyPostSelectProjectListActivity::class.java)
                intent.putExtras(shareIntent)
                startActivity(intent)
            }
        }
        ShareDataUtil.clear()
    }

    // 어댑터 갱신 중 레이아웃 예외가 발생해도 앱이 종료되지 않도록 예외를 무시한다.
    inner class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: java.lang.Exception) {
                PrintLog.printException(e)
            }
        }
    }

    /**
     * Does nothing while the list view is hidden.
     */
    fun scrollToTop() {

        if (binding.chattingListMain.rvChattingList.visibility == View.VISIBLE) {
            // 젤 상단으로 스크롤 힌다.
            binding.chattingListMain.rvChattingList.scrollToPosition(0)
        }
    }

    /**
     * Only in edit mode: drops rooms that can no longer be edited from the selection, then redraws
     * the checks from a copy.
     */
    fun refreshEditToolbarSelection() {
        if (binding.clEditToolbar.visibility == View.VISIBLE) {
            viewModel.setEditorChattingList(
                viewModel.editerChattingList.value.filterNot { it.isChattingEditDisabled() },
            )
            adapter.onCheckChattingRoom(viewModel.editerChattingList.value.toList())
        }
    }

    /**
     * The view model decides how back affects the selection and edit mode; the adapter is then
     * resynced with the resulting selection.
     */
    override fun onBackPressed() {
        PrintLog.printSingleLog("sjh", "ChattingListFragment - onBackPressed()")
        viewModel.backAndExitEditerChattingList()
        adapter.onCheckChattingRoom(viewModel.editerChattingList.value.toList())
    }

    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    override val fragment: Fragment
        get() = this@ChattingListFragment

    override val layoutRes: Int
        get() = R.layout.chatting_list_fragment

    /**
     * Sets the view model and lifecycle owner on the binding so the layout's binding expressions
     * can read the view model and observe its LiveData.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.apply {
            vm = viewModel
            lifecycleOwner = this@ChattingListFragment
        }.root
    }

    /**
     * Order matters: the channel is created first, then the list and adapter, then the socket,
     * then the observers. The fragment result listener uses the same KEY_CHATTING_LIST_INVITE key
     * that openInviteScreen sends. An exception in any step is logged and skips the steps after
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            viewModel.createChannel()
            initView()
            initData()
            initLiveData()
            setFragmentResultListener("KEY_CHATTING_LIST_INVITE", ::onInviteResult)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ChattingListFragment"

        /**
         * Copies the intent's extras into arguments; a null intent leaves the arguments unset.
         */
        @JvmStatic
        fun newInstance(intent: Intent?) = ChattingListFragment().apply {
            if (intent != null) {
                arguments = intent.extras
            }
        }

        const val MODE_NORMAL = 0
        const val MODE_EDIT = 1

        const val MODE_SEARCH = 2
    }
}
