/*
 * Renders a received notice-style chat message and decides what its "read more" control does when
 * tapped. bind first installs the click handler, then calls displayNotice and the base-class
 * helpers that draw the sender photo, theme and message info. The click handler and displayNotice
 * both branch on the same check: whether funcDeployList's NEW_ALARM_CHAT is empty. The click
 * handler also branches on the Conf build flags. The base class reaches this layout's sections
 * through the overridden binding properties at the end, and only the user-info section is
 * supplied. Every exception is logged instead of thrown.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.dorroro.calendar.event.detail.ToastUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ChatReceiveAlarmMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import org.json.JSONException
import org.json.JSONObject

/**
 * View holder for one received notice item; the binding, scope, deploy list, date formatter and
 * callback are all handed to BaseChatViewHolder, which owns them.
 */
class ReceiveAlarmMessageViewHolder(
    private val binding: ChatReceiveAlarmMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
) : BaseChatViewHolder(
    binding = binding,
    lifecycleScope = lifecycleScope,
    funcDeployList = funcDeployList,
    callback = callback,
    dateFormatUtil = dateFormatUtil
) {

    /**
     * Each call replaces the read-more listener, so a recycled holder always acts on the item it
     * currently shows. Any exception is logged, and the remaining display steps for this item are
     * skipped.
     */
    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        try {

            binding.layoutNotice.clNoticeReadMore.setOnSingleClickListener {

                val activity = it.context

                // This sender is checked before any build flag, so on every build it only shows a
                // toast and opens nothing.
                if ("itnotibot".equals(item.rgsrId)) {
                    ToastUtil.showToast(activity, R.string.CHAT_A_139, activity, 0)
                    return@setOnSingleClickListener
                }

                // Under IS_PSNM, only the biznotibot and tapbot senders open something. Every
                // other sender only gets a toast, and the deploy-list logic below is never
                // reached.
                if (Conf.IS_PSNM) {

                    if ("biznotibot".equals(item.rgsrId)) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.previewLink)))
                        return@setOnSingleClickListener
                    }

                    if ("tapbot".equals(item.rgsrId)) {
                        // The tapbot branch opens a fixed address whenever previewLink is
                        // non-null; the link's own text is never used. If previewLink is null,
                        // nothing opens, but the handler still returns.
                        item.previewLink?.also {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://portal.customer.example")
                                )
                            )
                        }
                        return@setOnSingleClickListener
                    }

                    ToastUtil.showToast(activity, R.string.CHAT_A_PSNM_002, activity, 0)
                    return@setOnSingleClickListener
                }

                // IS_DGBCAP builds also stop at a toast, so the preview types below are handled
                // only on builds with neither this flag nor IS_PSNM.
                if (Conf.IS_DGBCAP) {
                    ToastUtil.showToast(activity, R.string.CHAT_A_PSNM_002, activity, 0)
                    return@setOnSingleClickListener
                }

                // The safe-call chain makes a null funcDeployList count as empty, so that case
                // also takes the legacy path.
                if (funcDeployList?.NEW_ALARM_CHAT.isNullOrEmpty()){ //새 알림 채팅이 배포되지 않은 경우
                    when (item.previewType) {
                        "P",
                        "S" -> {
                            // Types P and S pass the link to the callback to open. A null link
                            // does nothing.
                            item.previewLink?.also { callback.onClickReadMoreNoticeMessage(url = it) }
                        }

                        else -> {

                            // The flags are tested in order and the first match wins. For example,
                            // a build where both IS_FLOW and IS_KYOWON are set opens the external
                            // browser, not WebBrowser.
                            if (Conf.IS_FLOW) {
                                CommonUtil.openBrowser(activity, item.previewLink)
                            }else if (Conf.IS_KYOWON) {
                                val intent = Intent(activity, WebBrowser::class.java)
                                intent.putExtra("KEY_URL", item.previewLink)
                                activity.startActivity(intent)
                            } else {
                                // isSoil is a runtime check on the context and is evaluated before
                                // the IS_POSCODX and IS_BGF flags. POSCODX and BGF run the same
                                // span action.
                                if (CommonUtil.isSoil(activity)) {
                                    CommonUtil.openBrowser(activity, item.previewLink)
                                }else if(Conf.IS_POSCODX){
                                    UIUtils.UrlClickableSpan(activity,item.previewLink).startRelatedActivity()
                                }else if(Conf.IS_BGF){
                                    UIUtils.UrlClickableSpan(activity,item.previewLink).startRelatedActivity()
                                } else {

                                    // The user id is appended with '&', so a link such as "…?id=5"
                                    // becomes "…?id=5&user_email=<user id>".
                                    CommonUtil.openBrowser(activity,item.previewLink+"&user_email="+BizPref.Config.getUserId(activity))
                                }
                            }
                        }
                    }
                }else{ //새 알림 채팅이 배포된 경우
                    when (item.previewType) {
                        "P",
                        "S" -> {
                            item.previewLink?.also { callback.onClickReadMoreNoticeMessage(url = it) }
                        }
                        "L" ->{
                            // Same flag order as the legacy path, but without the isSoil,
                            // IS_POSCODX and IS_BGF cases.
                            if (Conf.IS_FLOW) {
                                CommonUtil.openBrowser(activity, item.previewLink)
                            }else if (Conf.IS_KYOWON) {
                                val intent = Intent(activity, WebBrowser::class.java)
                                intent.putExtra("KEY_URL", item.previewLink)
                                activity.startActivity(intent)
                            }else {
                                CommonUtil.openBrowser(activity,item.previewLink+"&user_email="+BizPref.Config.getUserId(activity))
                            }
                        }
                        "I" -> {
                            try {
                                // previewImg must be a JSON object holding all five keys. A
                                // missing key or malformed text throws JSONException, which is
                                // caught below, so no viewer opens.
                                JSONObject(item.previewImg).also {
                                    val fileList = ArrayList<ProjectFileData>()
                                    val file = ProjectFileData()
                                    file.atchSrno = it.getString("ATCH_SRNO")
                                    file.orcpFileNm = it.getString("FILE_NM")
                                    file.fileStrgPath = it.getString("IMG_PATH")
                                    file.thumImgPath = it.getString("THUM_IMG_PATH")
                                    file.fileSize = it.getString("FILE_SIZE")
                                    fileList.add(file)
                                    // The one-item list is stored in ImageHolder before the viewer
                                    // starts, which lets the viewer take its picture from there.
                                    // Current and total number are both 1 because only one image
                                    // is shown.
                                    ImageHolder.putPictureList(fileList)
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            if (funcDeployList?.PICTURE_PAGING_AOS.isNotNullOrBlank()) {
                                                RemotePictureView::class.java
                                            } else {
                                                ProjectPictureView::class.java
                                            }
                                        ).apply {
                                            putExtras(Extra_ProjectPicture().apply {
                                                Param.setPHOTO_CURRENT_NUM(1)
                                                Param.setPHOTO_TOTAL_NUM(1)
                                            }.bundle)
                                        }
                                    )
                                }
                            } catch (e: JSONException) {
                                PrintLog.printException(e)
                            }
                        }

                        else -> {

                        }
                    }

                }
            }

            // This runs after the listener is set, so the visibility chosen here decides whether
            // the read-more control can be tapped at all.
            displayNotice(item)

            displayUserInfo(
                cvUser = binding.cvMessageUserphoto,
                ivUser = binding.ivMessageUserphoto,
                item = item
            )
            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            displayMessageInfo(binding.layoutMessageInfo, item, false, true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Styles the notice card and chooses between the read-more control and the view-all control.
     * Each branch that shows one hides the other, and in the IS_KSFC legacy case neither is shown.
     * The title background depends on whether the OS is at least N.
     */
    fun displayNotice(item: ChatMessageItem) {
        try {
            binding.layoutNotice.clNoticeTitle.setBackgroundResource(
                if (OsVersions.isGreaterThanOrEqualsN()) {
                    R.drawable.approval_title_background
                } else {
                    R.drawable.approval_title_background_under_23
                }
            )
            // The title is hidden when previewTtl is null or empty, and the text is still
            // assigned.
            binding.layoutNotice.tvNoticeTitle.visibility = if (item.previewTtl.isNotNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.layoutNotice.tvNoticeTitle.text = item.previewTtl
            if (funcDeployList?.NEW_ALARM_CHAT.isNullOrEmpty()) { //기존로직
                // Legacy rule: with no link, and only outside IS_KSFC, the content text and
                // view-all control are handed to setMessageViewAllVisibility. With a link,
                // previewCntn is shown as-is, with no fallback to cntn.
                if (item.previewLink.isNullOrEmpty() && !Conf.IS_KSFC) {
                    binding.layoutNotice.clNoticeReadMore.hide()
                    setMessageViewAllVisibility(
                        textView = binding.layoutNotice.tvNoticeContent,
                        viewAll = binding.layoutNotice.clNoticeViewAll,
                        item = item
                    )
                } else {
                    binding.layoutNotice.tvNoticeContent.text = item.previewCntn
                    // On IS_KSFC builds, read more stays hidden even when a link exists, so its
                    // listener cannot be reached.
                    binding.layoutNotice.clNoticeReadMore.visibility = if (Conf.IS_KSFC) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    binding.layoutNotice.clNoticeViewAll.hide() //사내공지는 더 읽기 버튼
                }
            }else{
                when(item.previewType){
                    "L" ->{
                        binding.layoutNotice.tvNoticeContent.text = item.previewCntn.orEmpty().ifEmpty { item.cntn }
                        binding.layoutNotice.clNoticeReadMore.show()
                        binding.layoutNotice.clNoticeViewAll.hide()
                        binding.layoutNotice.tvNoticeReadMore.setText(R.string.CHAT_A_045)
                    }
                    "I" -> {
                        binding.layoutNotice.tvNoticeContent.text = item.previewCntn.orEmpty().ifEmpty { item.cntn }
                        binding.layoutNotice.clNoticeReadMore.show()
                        binding.layoutNotice.clNoticeViewAll.hide()
                        binding.layoutNotice.tvNoticeReadMore.setText(R.string.CHAT_A_154)
                    }
                    "F" -> {
                        binding.layoutNotice.tvNoticeContent.text = item.previewCntn.orEmpty().ifEmpty { item.cntn }
                        binding.layoutNotice.clNoticeReadMore.show()
                        binding.layoutNotice.clNoticeViewAll.hide()
                        binding.layoutNotice.tvNoticeReadMore.setText(R.string.CHAT_A_155)
                    }
                    "" -> {
                        binding.layoutNotice.clNoticeReadMore.hide()
                        setMessageViewAllVisibility(
                            textView = binding.layoutNotice.tvNoticeContent,
                            viewAll = binding.layoutNotice.clNoticeViewAll,
                            item = item
                        )
                    }
                    else -> {
                        // For unknown or null types, the presence of previewLink decides the
                        // layout. A link shows read more with the same label as type L.
                        if (item.previewLink.isNullOrEmpty()) {
                            binding.layoutNotice.clNoticeReadMore.hide()
                            setMessageViewAllVisibility(
                                textView = binding.layoutNotice.tvNoticeContent,
                                viewAll = binding.layoutNotice.clNoticeViewAll,
                                item = item
                            )
                        } else {
                            binding.layoutNotice.tvNoticeContent.text = item.previewCntn.orEmpty().ifEmpty { item.cntn }
                            binding.layoutNotice.clNoticeReadMore.show()
                            binding.layoutNotice.clNoticeViewAll.hide()
                            binding.layoutNotice.tvNoticeReadMore.setText(R.string.CHAT_A_045)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The base class reads its sections through these properties. Only the user-info section is
     * given; message, secret, swipe, link and reaction sections all return null for this layout.
     */
    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = binding.layoutUserInfo

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    override val layoutChatSecret: LayoutChatSecretMessageBinding?
        get() = null

    override val layoutSwipe: SwipeLayout?
        get() = null

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null
    override val layoutChatReactions: LayoutChatReactionsBinding?
        get() = null
}
