package com.brilalin.bizplay.collabo.chatting

import android.net.Uri
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.domain.entity.video.VideoCallType
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaPlayer
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaRecorder
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.slideHide
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(), ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {

    override fun getFragmentTagName(): String = "DevChattingFragment"

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo {
        return BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.SearchMenuButton, "")
    }

    @Inject lateinit var flowMediaPlayer: FlowMediaPlayer
    @Inject lateinit var flowMediaRecorder: FlowMediaRecorder

    @Inject lateinit var vibrator: Vibrator

    override fun chatBotCarouselVoucherFormSend(
        sendMessage: String?,
        jsonMessageCode: JSONObject?,
        apiKey: String?,
        yesMessageCode: String?,
        noMessageCode: String?
    ) {
        try {
            if (!canSendMessage()) {
                return
            }
            // The send button is disabled before sending, so a second tap cannot send the same
            // chatbot reply twice.
            getChattingViewModel().flagState.enableSendButton = false
            // A non-empty apiKey picks the "yes" branch and sends the JSON code and the key. A
            // null or empty key sends the "no" code instead. A null message or a null code for the
            // chosen branch throws, the exception is logged, and afterSendMessage is skipped.
            if (!TextUtils.isEmpty(apiKey)) {
                sendChatMessage(
                    message         = sendMessage!!,
                    messageCode     = yesMessageCode!!,
                    jsonMessageCode = jsonMessageCode,
                    apiKey          = apiKey!!
                )
            } else {
                sendChatMessage(
                    message     = sendMessage!!,
                    messageCode = noMessageCode!!
                )
            }
            afterSendMessage()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun chatBotGenericOpenUrlWebBrowser(url: String?) {
        CommonUtil.openBrowser(getHostActivity(), url)
    }

    override fun chatBotQuickReplyItemClick(message: String?, jsonMessageCode: String?) {
        if (!canSendMessage()) {
            return
        }
        getChattingViewModel().flagState.enableSendButton = false
        sendChatMessage(
            message     = message,
            messageCode = jsonMessageCode
        )
        afterSendMessage()
    }

    fun clipImageSend(uri: Uri) {
        // Uri.EMPTY means there is no clip content, so the method returns before any path lookup.
        if (Uri.EMPTY == uri) {
            return
        }

        // If the URI cannot be resolved to a file path, nothing is sent.
        val filePath: String = getFilePathFromUri(fileUriList = uri) ?: return
        checkAndSendImages(allPath = arrayOf(filePath), isSendMultiImage = false)
    }

    fun checkOpenLayout() {
        if (getChattingViewModel().viewState.attach.value == true) {
            getChattingViewModel().setViewStateAttach(attach = false)
        }
    }

    override fun getScreenSize(): Int {
        // On phones the chat area takes the full display width. On other devices the width comes
        // from the host activity's container, which requires the host to be a
        // MaterialSlideMenuActivity.
        return if (Collabo.isPhone()) {
            resources.displayMetrics.widthPixels
        } else {
            (requireActivity() as MaterialSlideMenuActivity).getContainerSize()
        }
    }

    fun foldLeftOptions(isFold: Boolean) {
        // Folding only applies when voice messages are deployed and the room is not in chatbot
        // mode. Otherwise the left options and the fold button are left as they are.
        if (getChattingViewModel().funcDeployList.VOICE_MESSAGE.isNotBlank() && !getChattingViewModel().isChatBotMode()) {
            // Slide only when unfolding, or when folding while the fold button is not shown yet
            if (!isFold || binding.ivLeftOptionFold.visibility != View.VISIBLE) {
                // Counts how many of the three option icons are visible; if none are, the layout
                // is still sized for one icon so the slide never targets a width of zero or less.
                val count = listOf(binding.ivAttachFile.visibility == View.VISIBLE, binding.ivSecretMessage.visibility == View.VISIBLE, binding.ivVoiceRecord.visibility == View.VISIBLE).count { it }
                val iconCount = (if (count > 0) count else 1)
                slideHide(
                    targetView    = binding.layoutLeftOptions,
                    width         = UIUtils.dpToPx(requireContext(), 22f),
                    finalWidth    = UIUtils.dpToPx(requireContext(), ((iconCount - 1) * 10f) + (iconCount * 22f)),
                    duration      = 200L,
                    oriention     = isFold
                )
            }

            // The fold button's visibility is updated even when no slide runs, so it always
            // matches the isFold that was passed in.
            binding.ivLeftOptionFold.visibility = if (isFold) View.VISIBLE else View.GONE
        }
    }

    fun hideAttachView() {
        getChattingViewModel().setViewStateAttach(attach = false)
    }

    fun getCameraCaptureUri(): Uri {
        // A new temp file URL is stored in the view model first, so the capture URI and any later
        // read of the captured image point at the same file.
        getChattingViewModel().resultData.setCameraImageUrl(path = CommonUtil.getTempImageFileUrl(getHostActivity()))

        return CommonUtil.getCameraCaptureUri(
            getHostActivity(),
            getChattingViewModel().resultData.getCameraImageUrl()
        )
    }

    fun getChatMessageTextSizeIndex(): Int {
        // Matches the stored text size against the large and very-large dimensions. Any other
        // size, including the default, maps to index 0.
        return when (BizPref.Config.getTextSize(context = requireContext()).toInt()) {
            requireContext().resources.getDimensionPixelSize(R.dimen.default_text_size_large) -> 9
            requireContext().resources.getDimensionPixelSize(R.dimen.default_text_size_very_large) -> 17
            else -> {
                0
            }
        }
    }

    override fun getCurrentPlayTimeFlow(): Pair<Flow<Int>, CoroutineScope> {
        return getPlayTimeFlow() to lifecycleScope
    }

    override fun deleteFailMessage(item: ChatMessageItem) {
        // A missing roomChatSrno is sent as an empty string instead of null.
        getChattingViewModel().syncData(type = DevChattingViewModel.SyncDataType.DeleteFailMessage(roomChatSrno = item.roomChatSrno ?: ""))
    }

    override fun getLinkPreview(roomChatSrno: String, cntn: String) {
        val model = getChattingViewModel()
        val roomSrno: String = getExtraChat().Param.roomSrno
        model.getLinkPreview(roomSrno, roomChatSrno, cntn)
    }

    override fun getSimpleToolbar(): SimpleToolbarBinding {
        return binding.simpleToolbar
    }

    override fun getVideoConferenceInfo(item: ChatMessageItem) {
        val model = getChattingViewModel()
        model.getVideoConferenceInfo(item.roomChatSrno ?: "", item.vcSrno ?: "")
    }

    override fun getVideoConferenceToken(type: VideoMeet, reservationID: String) {
        // Only ZOOM_JWT requests a token; every other meeting type does nothing.
        when (type) {
            VideoMeet.ZOOM_JWT -> getVideoViewModel().requestZoomTokenR001(VideoCallType.CHAT_JOIN, reservationID)
            else -> {}
        }
    }

}
