package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

/**
 * Click handlers of the chat room's right drawer shared by [ChattingFragment] and [RenewalChattingFragment].
 * The drawer, the room's extras and the deploy flags are read on each click, so it can be made with the
 * fragment, before its view and view model exist.
 */
internal class ChattingDrawerMenu(
    private val fragment: BaseContentFragment<*>,
    private val drawer: () -> DrawerLayout,
    private val extraChat: () -> Extra_Chat,
    private val funcDeployList: () -> FUNC_DEPLOY_LIST,
) {

    /**
     * The guest check runs before collectIntent, so a blocked guest's drawer stays open.
     */
    fun onClickImageCollect() {
        if (isGuestLimited(R.string.UPGRADE_A_080, R.string.UPGRADE_A_081)) return
        val intent = collectIntent()
            .putExtra("ROOM_SRNO", extraChat().Param.getRoomSrno())
            .putExtra("ROOM_CHAT_SRNO", extraChat().Param.getRoomChatSrno())
        // The collect-menu flag is added only when CHAT_MOA_VIEW is non-empty.
        if (!funcDeployList().CHAT_MOA_VIEW.isNullOrEmpty()) intent.putExtra("IS_COLLECT_MENU", true)
        fragment.startFragment("ProjectGalleryFragment", intent, true)
    }

    fun onClickFileCollect() {
        if (isGuestLimited(R.string.UPGRADE_A_080, R.string.UPGRADE_A_081)) return
        val intent = collectIntent().putExtra("ISSHOW", "N")
        // A blank or null NEW_FILE_COLLECTION keeps the older file list; any other value opens the
        // renewal list.
        fragment.startFragment(if (funcDeployList().NEW_FILE_COLLECTION.isNullOrBlank()) "ProjectFileListFragment"
            else "RenewalProjectFileListFragment", intent, true)
    }

    fun onClickLinkCollect() {
        if (isGuestLimited(R.string.UPGRADE_A_080, R.string.UPGRADE_A_081)) return
        fragment.startFragment("LinkListFragment", collectIntent(), true)
    }

    fun onClickNoticeCollect() {
        if (isGuestLimited(R.string.UPGRADE_A_080, R.string.UPGRADE_A_081)) return
        drawer().closeDrawer(GravityCompat.END)
        // Carries only the room number and name, not the room's full extras, and no IS_CHATTING.
        val intent = Intent()
            .putExtra("ROOM_SRNO", extraChat().Param.getRoomSrno())
            .putExtra("ROOM_NAME", extraChat().Param.getRoomNm())
        fragment.startFragment("NoticeListFragment", intent, true)
    }

    /**
     * Unlike the collection entries, this has no guest check.
     */
    fun onClickMoveProject() {
        drawer().closeDrawer(GravityCompat.END)
        val extras = Extra_DetailView()
        extras.Param.collaboSrNo = extraChat().Param.getColaboSrno()
        fragment.startFragment("DetailViewFragment", Intent().putExtras(extras.getBundle()), true)
    }

    fun onClickInviteParticipant() {
        drawer().closeDrawer(GravityCompat.END)
        // Fresh extras that carry only the room number, not the rest of the room's extras.
        val inviteChat = Extra_Chat()
        inviteChat.Param.setRoomSrno(extraChat().Param.getRoomSrno())
        val intent = Intent().putExtras(inviteChat.getBundle()).putExtra("RESULT_KEY", "KEY_CHATTING_INVITE")
        fragment.startFragment("ChattingInviteFragment", intent, true)
    }

    /** Opens the message search screen [searchTag] for the room. */
    fun openChatSearch(searchTag: String) {
        // The drawer is not closed here, unlike the other entries.
        fragment.startFragment(searchTag, Intent().putExtras(extraChat().getBundle()), true)
    }

    /** Closes the right drawer and opens the room settings with the room's extras. */
    fun openChatSetting(launcher: ActivityResultLauncher<Intent>) {
        drawer().closeDrawer(GravityCompat.END)
        launcher.launch(Intent(fragment.requireContext(), ChatSettingActivity::class.java).putExtras(extraChat().getBundle()))
    }

    /** Guests are blocked while GUEST_LIMIT is set; the restriction screen is shown instead. */
    fun isGuestLimited(nameRes: Int, descriptionRes: Int): Boolean {
        val context = fragment.requireContext()
        // Non-guests pass, and so do guests while GUEST_LIMIT is null or empty. A true result
        // means the restriction screen was shown and the click must stop.
        if (!ServiceUtil.isUserGuest(context) || funcDeployList().GUEST_LIMIT.isNullOrEmpty()) return false
        UIUtils.showRestrictionView(context, fragment.getString(nameRes), fragment.getString(descriptionRes))
        return true
    }

    /** Closes the right drawer and gives the room's extras to a collection screen. */
    private fun collectIntent(): Intent {
        drawer().closeDrawer(GravityCompat.END)
        return Intent().putExtras(extraChat().getBundle()).putExtra("IS_CHATTING", true)
    }
}
