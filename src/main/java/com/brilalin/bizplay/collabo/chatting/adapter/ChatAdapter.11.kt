package com.brilalin.bizplay.collabo.chatting.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.adapter.ChatBotQuickReplyAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatMultiImageListener
import com.brilalin.bizplay.collabo.chatting.listener.ChattingCallback
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMessageItemBinding
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.orFalse
import core.conf.Conf
import core.data.pref.BizPref
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import org.json.JSONException
import org.json.JSONObject

class ChatAdapter(
    private val chattingCallback: ChattingCallback,
    private val fragment: Fragment,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
    private val quickReplyListener: ChatBotQuickReplyAdapter.ChatBotQuickReplyEventListener,
    private val approvalClickListener: ApprovalClickListener,
    private val deployList: FUNC_DEPLOY_LIST,
    private var messageItems: ArrayList<ChatMessageItem>,
    private var fontSize : Int,
    private val chatLinkRegex : String,
    private var isBusy : Boolean,
    private var itemCount: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMultiImageListener {

    companion object

    /** 받은 메시지 ViewHolder
     * @param binding ChatReceiveMessageItemBinding
     */
    inner class ReceiveMessageViewHolder(
        private val binding: ChatReceiveMessageItemBinding,
        val reactionAdapter: ChatMsgReactionAdapter
    ) : RecyclerView.ViewHolder(binding.root)
        , View.OnClickListener
        , View.OnLongClickListener {

        private var replyJob: Job? = null

        fun clearReactions() {
            if (reactionAdapter.currentList.isNotEmpty()) {
                reactionAdapter.submitList(null)
            }
            binding.rvMessageReactions.hide()
            binding.ivReactionCheck.hide()
        }

        fun clearTimerJob() {
            replyJob?.cancel()
            replyJob = null
        }

        fun startTimerJob(job: Job) {
            clearTimerJob()
            replyJob = job
        }

        /** 각종 클릭리스너 처리 */
        fun setClickListeners() {
            listOf(
                binding.rlMessageViewall,
                binding.tvMessageContents,
                binding.rlMessageImage,
                binding.llMessageViewallNoti,
                binding.ivMessageUserphoto,
                binding.tvMessageUsername,
                binding.rlReadMoreNoticeMessage, // 공지톡 - 자세히 보기
                binding.rlMessageFile,
                binding.rlMessageLink,
                binding.ivMessageDelivery,
                binding.clChattingReply,
                binding.rlDisableFile,
                binding.clGoogleMessageFileContent // 구글 드라이브 연동시 파일메시지처리
            ).forEach {
                it.setOnSingleClickListener(this)
            }
            listOf(
                binding.rlMessageGroup,
                binding.clMessageText,
                binding.tvMessageContents,
                binding.rlMessageFile,
                binding.rlMessageImage,
                binding.llNoticeLayout,
                binding.rlMessageLink,
                binding.rlMessageDeleted,
                binding.rlMessageEmoticon,
                binding.clChattingReply,
                binding.rlDisableFile
            ).forEach {
                it.setOnLongClickListener(this)
            }
            binding.chatReceiveMessageSwipeLayout.setReplyEventListener {
                this@ReceiveMessageViewHolder.onSwipeReply(it)
            }
        }

        /** 클릭리스너
         * @param v View
         */
        override fun onClick(v: View?) {
            val position = adapterPosition
            if (position < 0 || v == null) {
                return
            }
            when (v.id) {
                /** 원본 메시지로 이동 */
                R.id.cl_chatting_reply -> {
                    messageItems[position].replyRec?.firstOrNull()?.let { replyMessageItem ->
                        chattingCallback.onClickMoveReplyMessage(replyMessageItem)
                    }
                }

                /** 구글 드라이브 파일메시지 연동 */
                R.id.cl_google_message_file_content -> chattingCallback.onClickFile(messageItems[position])

                /** 공지톡 - 자세히 보기 */
                R.id.rl_ReadMoreNoticeMessage, R.id.cl_notice_read_more -> {
                    when {
                        "itnotibot" == messageItems[position].rgsrId -> {
                            UIUtils.CollaboToast.makeText(
                                fragment.requireContext(), fragment.requireContext().getString(R.string.CHAT_A_139), Toast.LENGTH_SHORT
                            ).show()
                        }
                        Conf.IS_PSNM -> {
                            if ("biznotibot" == messageItems[position].rgsrId) {
                                fragment.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(messageItems[position].previewLink)))
                            } else if ("tapbot" == messageItems[position].rgsrId) {
                                messageItems[position].previewLink?.let {
                                    fragment.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://bot-portal.example")))
                                }
                            } else {
                                UIUtils.CollaboToast.makeText(
                                    fragment.requireContext(), fragment.requireContext().getString(R.string.CHAT_A_PSNM_002), Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        Conf.IS_DGBCAP -> {
                            UIUtils.CollaboToast.makeText(
                                fragment.requireContext(), fragment.requireContext().getString(R.string.CHAT_A_PSNM_002), Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            /** 채팅 바로가기 링크 버전 : NEW_ALARM_CHAT 이  빈값이거나 null 인 경우 */
                            if (deployList?.NEW_ALARM_CHAT.isNullOrEmpty()) {
                                when (messageItems[position].previewType) {
                                    "P", "S" -> {
                                        messageItems[position].previewLink?.let {
                                            chattingCallback.onClickReadMoreNoticeMessage(it)
                                        }
                                    }
                                    else -> {
                                        if (Conf.IS_FLOW) {
                                            CommonUtil.openBrowser(fragment.requireContext(), messageItems[position].previewLink)
                                        }
                                        // 이 빌드에서는 링크에 사용자 정보를 붙이지 않음
                                        else if (Conf.IS_KYOWON) {
                                            val intent = Intent(fragment.requireContext(), WebBrowser::class.java)
                                            intent.putExtra("KEY_URL", messageItems[position].previewLink)
                                            fragment.requireContext().startActivity(intent)
                                        } else if (CommonUtil.isSoil(fragment.requireContext())) {
                                            CommonUtil.openBrowser(fragment.requireContext(), messageItems[position].previewLink)
                                        } else if (Conf.isPosco()) {
                                            UIUtils.UrlClickableSpan(fragment.requireContext(), messageItems[position].previewLink).startRelatedActivity()
                                        } else if (Conf.IS_BGF) {
                                            UIUtils.UrlClickableSpan(fragment.requireContext(), messageItems[position].previewLink).startRelatedActivity()
                                        } else {
                                            CommonUtil.openBrowser(fragment.requireContext(),messageItems[position].previewLink + "&user_email=" + BizPref.Config.getUserId(fragment.requireContext()))
                                        }
                                    }
                                }
                            } else {
                                /** 메시지 URL이 프로젝트, 설문 인지 판단 -> 각 Activity로 이동 */
                                when (messageItems[position].previewType) {
                                    /** 프로젝트, 설문 */
                                    "P", "S" -> {
                                        messageItems[position].previewLink?.let {
                                            chattingCallback.onClickReadMoreNoticeMessage(it)
                                        }
                                    }
                                    "I" -> {
                                        try {
                                            val jsonObject = JSONObject(messageItems[position].previewImg)
                                            val imgUrl = jsonObject.getString("IMG_PATH")
                                            val thumbNailImgUrl = jsonObject.getString("THUM_IMG_PATH")
                                            val fileNm = jsonObject.getString("FILE_NM")
                                            val atchSrno = jsonObject.getString("ATCH_SRNO")
                                            val fileSize = jsonObject.getString("FILE_SIZE")
                                            val list: ArrayList<ProjectFileData> = ArrayList()
                                            val param = ProjectFileData()
                                            param.atchSrno = atchSrno
                                            param.orcpFileNm = fileNm
                                            param.fileStrgPath = imgUrl
                                            param.thumImgPath = thumbNailImgUrl
                                            param.fileSize = fileSize
                                            list.add(param)
                                            ImageHolder.putPictureList(list)
                                            val intent =
                                                if (deployList?.PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                                                    Intent(fragment.requireContext(), RemotePictureView::class.java)
                                                } else {
                                                    Intent(fragment.requireContext(), ProjectPictureView::class.java)
                                                }
                                            val picture = Extra_ProjectPicture()
                                            picture.Param.setPHOTO_CURRENT_NUM(1)
                                            picture.Param.setPHOTO_TOTAL_NUM(1)
                                            intent.putExtras(picture.getBundle())
                                            fragment.requireContext().startActivity(intent)
                                        } catch (e: JSONException) {
                                            PrintLog.printException(e)
                                        }
                                    }
                                    /** 로그인 링크 */
                                    "L" -> {
                                        if (Conf.IS_FLOW) {
                                            CommonUtil.openBrowser(fragment.requireContext(), messageItems[position].previewLink)
                                        }
                                        // 이 빌드에서는 링크에 사용자 정보를 붙이지 않음
                                        else if (Conf.IS_KYOWON) {
                                            val intent = Intent(fragment.requireContext(), WebBrowser::class.java)
                                            intent.putExtra("KEY_URL", messageItems[position].previewLink)
                                            fragment.requireContext().startActivity(intent)
                                        } else {
                                            CommonUtil.openBrowser(fragment.requireContext(),messageItems[position].previewLink + "&user_email=" + BizPref.Config.getUserId(fragment.requireContext()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                /** 받은 메시지 전달하기 */
                R.id.iv_message_delivery -> {
                    val intent = Intent(fragment.requireContext(), CopyPostSelectProjectListActivity::class.java)
                    intent.putExtra("type", "text/plain")
                    intent.putExtra("IS_DELIVERY", true)
                    intent.putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.CHAT)
                    intent.putExtra(Intent.EXTRA_TEXT, messageItems[position].cntn)
                    activityResultLauncher.launch(intent)
                }

                R.id.iv_message_userphoto, R.id.tv_message_username -> onNameCardClick(v, messageItems[position].rgsrId)

                /** 받은 메시지 [전체보기] */
                R.id.rl_message_viewall, R.id.ll_message_viewall_noti -> chattingCallback.onClickViewAll(messageItems[position])

                /** 받은 메시지 비활성 파일 */
                R.id.rl_disable_file -> chattingCallback.onClickFile(messageItems[position])

                /** 받은 메시지 파일 */
                R.id.rl_message_file -> {
                    if (messageItems[position].progressVisibility.orFalse()) return
                    chattingCallback.onClickFile(messageItems[position])
                }
                /** 받은 메시지 이미지 */
                R.id.rl_message_image -> {
                    if (messageItems[position].imgRec == null) return
                    chattingCallback.onClickImage(messageItems[position])
                }
                /** 받은 메시지 링크 (텍스트 클릭시, 해당 URL 웹 이동) */
                R.id.rl_message_link -> {
                    var previewLink = messageItems[position].chatPreviewLink.toString()
                    if (Pattern.matches(chatLinkRegex, previewLink)) {
                        previewLink = previewLink.substring(previewLink.lastIndexOf("/") + 1)
                        PostUrlLinkClickEventBus.getInstance().sendData(previewLink)
                    } else {
                        CommonUtil.openBrowser(v.context, previewLink)
                    }
                }
            }
        }

        /** 롱클릭리스너
         * @param v View
         */
        override fun onLongClick(v: View?): Boolean {
            isBusy = true
            val position = bindingAdapterPosition
            if (position < 0 || v == null) {
                return false
            }
            return if (messageItems[position].progressVisibility.orFalse()
                || messageItems[position].sendLoadingVisibility.orFalse()
                || "AWAY" == messageItems[position].msgGb
            ) {
                false
            } else {
                chattingCallback.onClickOption(false, messageItems[position])
                true
            }
        }
    }
}
