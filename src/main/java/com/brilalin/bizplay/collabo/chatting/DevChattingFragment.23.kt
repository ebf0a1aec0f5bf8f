package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.GravityCompat
import com.talrero.conf.EnterConfig
import com.dorroro.calendar.event.detail.ToastUtil
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>()
    , ChattingRenewalCallback
    , ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface
    , ChatEmoticonAdapter.ChatEmoticonInterface
    , ChatParticipantAdapterCallback
    , ChatBotGenericAdapter.ChatBotGenericEventListener {
    
    
    override fun onClickEnterChattingRoom(targetUserId: String?) {
        dataSource.createChatRoom("", listOf(targetUserId.orEmpty()))
    }

    override fun onClickFile(item: ChatMessageItem) {
        // A message whose progress indicator is showing is still being transferred, so the tap is
        // ignored until the file record is complete.
        if (item.progressVisibility.orFalse()){
            return
        }
        val chatFileItem = item.fileRec?.firstOrNull()
        chatFileItem?.let {
            val attachFile = ChatConvertUtil.convertToAttachFileItem(it)
            // If the first file record cannot be converted, only the let block is left, so the tap
            // does nothing and shows no message.
            attachFile ?: return@let

            // The registrant's organization ID is copied onto the attachment before any branch,
            // because the new viewer reads it back below as fileOrigin.
            attachFile.USE_INTT_ID = item.rgsrUseInttId
            val context = requireContext()

            val deployList = dataSource.funcDeployList
            // On the BGF and PSNM builds, a status of "D" or "Y" blocks the file before any viewer
            // check. It shows the same restriction toast as the image path and returns from the
            // whole method, not just from let.
            if (Conf.IS_BGF || (Conf.IS_PSNM)) {
                val status = attachFile.stts
                when (status) {
                    "D", "Y" -> {
                        ToastUtil.showToast(context, R.string.POSTDETAIL_A_BGF_001, context, 0)
                        return
                    }
                }
            }

            // Check file viewer or external app
            if (deployList?.NEW_FILE_VIEWER.isNotNullOrBlank() ||
                CommonUtil.isFileViewerType(attachFile.FILE_NAME, attachFile.ATCH_SRNO, context) || EnterConfig.Krx.isEnabledPolaris()) {
                // A non-empty DRM message wins over the extension check. The user sees that
                // message and nothing opens.
                if (attachFile.DRM_MSG.isNotNullOrEmpty()) {
                    UIUtils.CollaboToast.makeText(context, attachFile.DRM_MSG, Toast.LENGTH_SHORT).show()
                    return
                }
                // Openability is judged from the file name against the deploy list, so one
                // extension can be allowed under one deploy configuration and refused under
                // another.
                val canOpen = FileExtensionFilter.isOpenableFile(attachFile.FILE_NAME, deployList)
                if (!canOpen) {
                    ToastUtil.showToast(context, R.string.FILES_A_013, context, 0)
                    return
                }
            } else if (("Y" == null) && ("N" == null) && ("N" == null)) {
                ToastUtil.showToast(context, R.string.POSTDETAIL_A_036, context, 0)
                return
            }

            // The intent is built even when the new viewer path is taken, because loadFileViewer
            // receives it and the room serial numbers travel with it.
            val intent = Intent(hostActivity, BizBrowser::class.java).apply {
                putExtra("URL", attachFile.ATCH_URL)
                putExtra("FID", attachFile.ATCH_SRNO)
                putExtra("FILE_ITEM", attachFile as Parcelable)
                putExtra("TITLE", attachFile.FILE_NAME)
                putExtra("ROOM_SRNO", item.roomSrno)
                putExtra("ROOM_CHAT_SRNO", item.roomChatSrno)
            }
            // The same NEW_FILE_VIEWER flag that chose the checks above also chooses between the
            // view model loader, a direct BizBrowser launch and openAttachFile.
            val isNewFileViewer = !dataSource.funcDeployList.NEW_FILE_VIEWER.isNullOrEmpty()
            val fileSecurityUtil = FileSecurityUtil

            if (isNewFileViewer) {
                val fileViewModel = getFileViewerViewModel()
                // The check mode depends on the file name, its serial number and whether
                // USE_STREAMING_MODE is set in the deploy list.
                val actFileCheckMode = fileSecurityUtil.getActFileCheckMode(
                    requireContext(),
                    attachFile.FILE_NAME,
                    attachFile.ATCH_SRNO,
                    dataSource.funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank()
                )
                val fileId = attachFile.ATCH_SRNO
                // A blank RAND_KEY counts as absent, the same as null, so the viewer falls back to
                // FILE_IDNT_ID, and to an empty string when that is null too.
                val fileOwnerId = attachFile.RAND_KEY?.takeIf { it.isNotBlank() } ?: attachFile.FILE_IDNT_ID.orEmpty()
                val groupId = item.roomSrno
                val contentsKey = item.roomChatSrno
                val fileOrigin = attachFile.USE_INTT_ID.orEmpty()
                val fileDate = item.rgsnDttm
                val fileName = attachFile.FILE_NAME
                val isFileViewerType = CommonUtil.isFileTypeFromFileViewer(attachFile.FILE_NAME)

                fileViewModel.loadFileViewer(
                    actFileCheckMode,
                    fileId,
                    fileOwnerId,
                    null,
                    remarkSrno = null,
                    groupId = groupId,
                    contentsKey = contentsKey,
                    fileOrigin = fileOrigin,
                    fileDate = fileDate,
                    fileName = fileName,
                    isFileViewerType = isFileViewerType,
                    fileItem = null,
                    intent = intent
                )
            } else if (CommonUtil.isFileViewerType(attachFile.FILE_NAME, attachFile.ATCH_SRNO, requireContext())) {
                startActivity(intent)
            } else {
                openAttachFile(attachFile)
            }
        }
    }
    
    override fun onClickGoogleTranslation(item: ChatMessageItem) {
        val translationStatus = item.translationStatus
        translationStatus?.let {
            // A null roomChatSrno is sent as an empty string. No sync is requested when the item
            // has no translation status.
            dataSource.syncData(DevChattingViewModel.SyncDataType.ChangeTranslationStatus(item.roomChatSrno ?: "", it))
        }
    }

    override fun onClickImage(item: ChatMessageItem) {
        // Only the first image record is inspected or opened. An empty or null list shows
        // CHAT_A_141 instead.
        if (!item.imgRec.isNullOrEmpty()) {
            if (Conf.IS_BGF) {
                if (item.imgRec!![0].stts == "D") {
                    val strMsg = getString(R.string.POSTDETAIL_A_BGF_001)
                    showToast(strMsg)
                    return
                } else if (item.imgRec!![0].stts == "Y") {
                    val strMsg = getString(R.string.POSTDETAIL_A_BGF_001)
                    showToast(strMsg)
                    return
                }
            }
            // An expired image opens the upgrade restriction screen instead of any viewer, ahead
            // of the self-destruct and build checks.
            if (item.imgRec!![0].expryYn == "Y") {
                val intent = Intent(hostActivity, RestrictionActivity::class.java)
                intent.putExtra("RESTRICTION_IMAGE", com.brilalin.bizplay.collabo.R.drawable.img_floky_05)
                intent.putExtra("RESTRICTION_NAME", getString(com.brilalin.bizplay.collabo.R.string.UPGRADE_A_006))

                intent.putExtra("RESTRICTION_DESCRIPTION",
                    UIUtils.setTextColorPartial(getString(com.brilalin.bizplay.collabo.R.string.UPGRADE_A_007),
                        getString(com.brilalin.bizplay.collabo.R.string.UPGRADE_A_008), "#216DD9"))
                startActivity(intent)
            } else {
                // Self-destructing images carry IS_BOMB and BOMB_TIMER so the viewer can apply the
                // timer. The DBFINANCE and KBCAPITAL builds route them through BizBrowser like
                // regular files.
                if ("Y" == item.bombYn) {
                    if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) {
                        val intent = Intent(hostActivity, BizBrowser::class.java)
                        intent.putExtra("URL", item.imgRec!![0].atchUrl)
                        intent.putExtra("FID", item.imgRec!![0].atchSrno)
                        intent.putExtra("FILE_ITEM", ChatConvertUtil.convertToAttachImageItem(item.imgRec!![0]) as Parcelable)
                        intent.putExtra("TITLE", item.imgRec!![0].orcpFileName)
                        intent.putExtra("IS_BOMB", true)
                        intent.putExtra("BOMB_TIMER", item.bombTimer)
                        startActivity(intent)
                    } else {
                        val pictureList = ChatConvertUtil.getProjectImageList(item.imgRec, item)
                        // The picture list is handed over through ImageHolder rather than the
                        // intent, so it must be stored before the viewer activity starts.
                        pictureList.let { ImageHolder.putPictureList(it) }
                        val pagingVersion = dataSource.funcDeployList.PICTURE_PAGING_AOS
                        // A non-blank PICTURE_PAGING_AOS selects PictureView, and otherwise
                        // ProjectPictureView. IS_FROM_CHATTING is true only in the
                        // ProjectPictureView case.
                        val intent = pagingVersion.isNotNullOrBlank().let {
                            if (it) Intent(hostActivity, PictureView::class.java)
                            else Intent(hostActivity, ProjectPictureView::class.java)
                        }
                        val extraProjectPicture = Extra_ProjectPicture().apply {
                            // A self-destructing image is shown alone as picture 1 of 1, with
                            // downloading turned off.
                            Param.setPHOTO_CURRENT_NUM(1)
                            Param.setPHOTO_TOTAL_NUM(1)
                            Param.setIS_DOWNLOAD(false)
                        }
                        intent.putExtra("ROOM_SRNO", item.roomSrno)
                        intent.putExtra("ROOM_CHAT_SRNO", item.roomChatSrno)
                        intent.putExtra("IS_BOMB", true)
                        intent.putExtra("IS_FROM_CHATTING", pagingVersion.isNullOrBlank())
                        intent.putExtra("BOMB_TIMER", item.bombTimer)
                        intent.putExtras(extraProjectPicture.bundle)
                        startActivity(intent)
                    }
                } else {
                    if (Conf.IS_DBFINANCE || Conf.IS_KBCAPITAL) {
                        val intent = Intent(hostActivity, BizBrowser::class.java)
                        intent.putExtra("URL", item.imgRec!![0].atchUrl)
                        intent.putExtra("FID", item.imgRec!![0].atchSrno)
                        intent.putExtra("FILE_ITEM",
                            ChatConvertUtil.convertToAttachImageItem(item.imgRec!![0]) as Parcelable)
                        intent.putExtra("TITLE", item.imgRec!![0].orcpFileName)
                        startActivity(intent)
                    } else {
                        openImageViewer(item)
                    }
                }
            }
        } else {
            val strMsg = getString(R.string.CHAT_A_141)
            showToast(strMsg)
        }
    }
    
    fun onClickFileCollect() {
        // Guests are blocked only when GUEST_LIMIT is set in the deploy list. Otherwise they reach
        // the collection screens like other users.
        if (ServiceUtil.isUserGuest(hostActivity) && !TextUtils.isEmpty(dataSource.funcDeployList.GUEST_LIMIT)) {
            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_080),
                getString(R.string.UPGRADE_A_081))
            return
        }
        // The right-hand drawer is closed before the fragment switch, so it is not left open on
        // return.
        binding.dlRootView.closeDrawer(GravityCompat.END)
        val intent = Intent().apply {
            putExtras(extraChat.bundle)
            putExtra("ISSHOW", "N")
            putExtra("IS_CHATTING", true)
        }
        
        val fileCollectionPage = dataSource.funcDeployList.NEW_FILE_COLLECTION
        val isUseNewFile = fileCollectionPage.isNotNullOrBlank()
        // A non-blank NEW_FILE_COLLECTION selects the renewal file list fragment.
        startFragment(if (isUseNewFile) "RenewalProjectFileListFragment" 
        else "ProjectFileListFragment", intent, true)
    }

    fun onClickImageCollect() {
        if (ServiceUtil.isUserGuest(hostActivity) && !TextUtils.isEmpty(dataSource.funcDeployList.GUEST_LIMIT)) {
            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_080),
                getString(R.string.UPGRADE_A_081))
            return
        }
        binding.dlRootView.closeDrawer(GravityCompat.END)
        val intent = Intent()
        intent.putExtras(extraChat.bundle)
        intent.putExtra("IS_CHATTING", true)

        intent.putExtra("ROOM_SRNO", extraChat.Param.roomSrno)
        intent.putExtra("ROOM_CHAT_SRNO", extraChat.Param.roomChatSrno)
        // IS_COLLECT_MENU is added only when CHAT_MOA_VIEW is set, and is absent otherwise.
        if (!TextUtils.isEmpty(dataSource.funcDeployList.CHAT_MOA_VIEW)) {
            intent.putExtra("IS_COLLECT_MENU", true)
        }

        val displayFragmentInfo = DisplayFragmentInfo("ProjectGalleryFragment", intent, true)
        // Assigning displayFragmentInfo on the shared view model asks the host to show the gallery
        // fragment, rather than this fragment starting it itself.
        mainViewModel.displayFragmentInfo = displayFragmentInfo
    }

    fun onClickInviteParticipant() {
        binding.dlRootView.closeDrawer(GravityCompat.END)
        // Invitation needs the BUY_R001 response, because dvsnTreeYn is read from it below. Until
        // it has loaded, the tap only closes the drawer.
        if (mainViewModel.responseBuyR001.value == null) return

        val inviteDvsnTree = dataSource.funcDeployList.INTIVE_DVSN_TREE
        if (!inviteDvsnTree.isNullOrBlank()) {
            // A blank INVITE_PRJ_CHAT selects the older invitation activity. Both activities
            // receive the current socket user IDs as the participants already in the room.
            val activityClass = if (dataSource.funcDeployList.INVITE_PRJ_CHAT.isBlank()) UserInvitationActivity::class.java
            else UserInvitationActivity2::class.java

            val intent = Intent(hostActivity, activityClass).apply {
                putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM", 1)
                putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY", 0)
                putStringArrayListExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PARTICIPANTS",
                    dataSource.socketUserIdList)
            }
            val activityResultLauncher: ActivityResultLauncher<Intent>? =
                getActivityResultLauncher("ActivityResultKey.INVITE_USER")
            // If no launcher is registered under this key, the invitation screen is not opened.
            activityResultLauncher?.launch(intent)
        } else {
            val responseBuyR001 = mainViewModel.responseBuyR001.value
            // Organization-type companies pick invitees from the organization chart, and others
            // use the chatting invite screen. Both report back under KEY_CHATTING_INVITE.
            if (CommonUtil.isOrganizationType(hostActivity, responseBuyR001?.dvsnTreeYn)) {
                val intent = Intent().apply {
                    putExtra("IS_INVITE_CHATTING_DVSN", true)
                    putExtra("RESULT_KEY", "KEY_CHATTING_INVITE")
                }
                val displayFragmentInfo = DisplayFragmentInfo("OrganizationChartFragment", intent, true)
                mainViewModel.displayFragmentInfo = (displayFragmentInfo)
            } else {
                // A new Extra_Chat is built here so the invite screen receives only the room
                // serial number, not the rest of this room's parameters.
                val inviteChat = Extra_Chat()
                inviteChat.Param.roomSrno = extraChat.Param.roomSrno
                val intent = Intent().apply {
                    putExtras(inviteChat.bundle)
                    putExtra("RESULT_KEY", "KEY_CHATTING_INVITE")
                }
                val displayFragmentInfo = DisplayFragmentInfo("ChattingInviteFragment", intent, true)
                mainViewModel.displayFragmentInfo = (displayFragmentInfo)
            }
        }
    }

    fun onClickLinkCollect() {
        if (ServiceUtil.isUserGuest(hostActivity) && !TextUtils.isEmpty(dataSource.funcDeployList.GUEST_LIMIT)) {
            UIUtils.showRestrictionView(hostActivity, getString(R.string.UPGRADE_A_080),
                getString(R.string.UPGRADE_A_081))
            return
        }
        binding.dlRootView.closeDrawer(GravityCompat.END)
        val intent = Intent()
        intent.putExtras(extraChat.bundle)
        intent.putExtra("IS_CHATTING", true)
        startFragment("LinkListFragment", intent, true)
    }

}
