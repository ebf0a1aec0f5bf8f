/*
 * Renders a sent video-conference invitation in a chat list and opens the meeting when its join
 * button is tapped. bind fills the card through displayVideoConferenceInfo, which picks the title,
 * ID, date, host key, button label and icon from msgGb, videoData and the Conf flags. It then
 * wires long-click, swipe, theme, info, reactions and bomb display. When videoData is still null,
 * the card asks callback.getVideoConferenceInfo for it and stops filling the card.
 * joinVideoConference uses the same inputs to choose how to open the meeting: the in-app
 * WebBrowser, an intent parsed from a URI, a confirmation dialog, or a token request through
 * callback.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.ChatThemeColor
import com.brilalin.bizplay.collabo.chatting.reply.SwipeLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import com.brilalin.bizplay.collabo.config.KrxConferenceBrowserFragment
import com.brilalin.bizplay.collabo.databinding.ChatSendVideoConferenceMessageItemBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBinding
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBinding
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.getVideoMeetIcon
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.substringWithEllipsize
import core.conf.Conf
import core.data.pref.BizPref

class SendVideoConferenceMessageViewHolder(
    binding: ChatSendVideoConferenceMessageItemBinding,
    lifecycleScope: LifecycleCoroutineScope,
    funcDeployList: FUNC_DEPLOY_LIST?,
    dateFormatUtil: DateFormatUtil,
    callback: ChattingRenewalCallback
) : BaseChatViewHolder(
    binding, lifecycleScope, funcDeployList, callback, dateFormatUtil
) {

    val binding: ChatSendVideoConferenceMessageItemBinding = binding

    /**
     * This layout has swipe, secret and reactions sections; the message, link and user-info
     * sections report null.
     */
    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutChatUserInfo: LayoutChatUserInfoBinding?
        get() = null

    private fun displayVideoConferenceInfo(item: ChatMessageItem) {
        val context = binding.root.context
        val userName = BizPref.Config.getUserNm(context)

        // With Conf.IS_KSFC the join button gets the lighter background and its listener is
        // cleared, so a tap does nothing and a recycled row never keeps an earlier item's
        // listener.
        if(Conf.IS_KSFC){
            binding.ivVideoParticipate.setBackgroundResource(R.drawable.shape_rectangle_dddddd_radius_3)
            binding.ivVideoParticipate.setOnClickListener(null)
        }
        else {
            binding.ivVideoParticipate.setBackgroundResource(R.drawable.shape_rectangle_777777_radius_3)
            // The listener captures this item, so it has to be set again on every bind, as it is
            // here.
            binding.ivVideoParticipate.setOnClickListener {
                joinVideoConference(item)
            }
        }

        // TODO 포멧팅 변환시 확인 필요 (특히 화상회의 parsing 부분
        if (item.msgGb == "H") {
            // For msgGb "H" the card shows hostKey as the ID and needs no videoData; the stored
            // user name goes into the title in full.
            binding.tvVideoTitle.text = context.getString(R.string.CHAT_A_KRX_044).format(userName)
            binding.tvVideoId.text = item.hostKey ?: ""
            binding.tvVideoDate.text = FormatUtil.getFormatDateToVideoMeeting(context, item.rgsnDttm)
            binding.tvVideoParticipate.text = context.getString(R.string.CHAT_A_KRX_045)
        } else {
            // Here the user name is first shortened by substringWithEllipsize(0, 6, "...") before
            // it is formatted into the title.
            binding.tvVideoTitle.text = context.getString(R.string.CHAT_A_142).format(
                userName.substringWithEllipsize(0, 6, "..."))
            // Without videoData nothing else can be filled, so the holder requests it through the
            // callback and returns early; the date, ID, host key, label and icon stay as they
            // were.
            val videoData = item.videoData ?: run {
                callback.getVideoConferenceInfo(item)
                return
            }

            try {
                // When Conf.isEnableKTBizMeet() is true the reservation ID is shown unchanged;
                // otherwise dashes are inserted according to the meeting type.
                val reservationId = if (Conf.isEnableKTBizMeet())
                    videoData.reservationId
                else {
                    with(StringBuilder(videoData.reservationId)) {
                        try {
                            when(videoData.videoMeet) {
                                // Each offset counts the dashes already inserted: for
                                // "1234567890", insert(3) gives "123-4567890" and insert(8) then
                                // gives "123-4567-890".
                                VideoMeet.ZOOM -> insert(3, "-").insert(8, "-").toString()
                                VideoMeet.ZOOM_JWT -> insert(3, "-").insert(8, "-").toString()
                                // The TEAMS types get three dashes, so "123456789012" becomes
                                // "123-456-789-012".
                                VideoMeet.TEAMS -> insert(3, "-").insert(7, "-").insert(11, "-").toString()
                                VideoMeet.TEAMS_JWT -> insert(3, "-").insert(7, "-").insert(11, "-").toString()
                                VideoMeet.WEBEX -> insert(3,"-").insert(8, "-").toString()
                                VideoMeet.WEBEX_JWT -> insert(3,"-").insert(8, "-").toString()
                                // GOOGLE_MEET keeps the ID as it is; any other type uses the
                                // two-dash pattern.
                                VideoMeet.GOOGLE_MEET -> toString()
                                else -> insert(3, "-").insert(8, "-").toString()
                            }
                        } catch (e: Exception) {
                            // An ID shorter than an offset makes insert throw
                            // StringIndexOutOfBoundsException. If this retry throws too, the outer
                            // catch logs it and the remaining fields stay unset.
                            insert(3, "-").insert(8, "-").toString()
                        }
                    }
                }

                binding.tvVideoDate.text = FormatUtil.getFormatDateToVideoMeeting(context, item.rgsnDttm)
                binding.tvVideoId.text = reservationId

                with(binding.tvVideoHostkey) {
                    // Only the WEBEX types show the host key and its title. Every other type hides
                    // both, so a recycled row never shows a previous item's key.
                    if (videoData.videoMeet == VideoMeet.WEBEX || videoData.videoMeet == VideoMeet.WEBEX_JWT) {
                        this.text = item.hostKey ?: ""
                        this.show()
                        binding.tvVideoHostkeyTitle.show()
                    } else { //host key 안보이게 하기
                        binding.tvVideoHostkey.hide()
                        binding.tvVideoHostkeyTitle.hide()
                    }
                }

                // Branch order matters: the IS_KYOWON and KT flags win over the meeting type, and
                // IS_MIRAE_ASSET only changes the TEAMS label. Unknown types get the same string
                // as IS_KYOWON.
                binding.tvVideoParticipate.text = when {
                    Conf.IS_KYOWON -> {
                        context.getString(R.string.WSCHD_A_054)
                    }
                    Conf.isEnableKTBizMeet() -> {
                        context.getString(R.string.WSCHD_A_050)
                    }
                    videoData.videoMeet == VideoMeet.ZOOM ||
                            videoData.videoMeet == VideoMeet.ZOOM_JWT -> { // zoom meeting
                        context.getString(R.string.WSCHD_A_038)
                    }
                    videoData.videoMeet == VideoMeet.TEAMS ||
                            videoData.videoMeet == VideoMeet.TEAMS_JWT -> { // ms teams meeting
                        if(Conf.IS_MIRAE_ASSET)
                            context.getString(R.string.WSCHD_A_MIRAEASSET_001)
                        else
                            context.getString(R.string.WSCHD_A_053)
                    }
                    videoData.videoMeet == VideoMeet.WEBEX ||
                            videoData.videoMeet == VideoMeet.WEBEX_JWT -> { // webex meeting
                        context.getString(R.string.WSCHD_A_056)
                    }
                    videoData.videoMeet == VideoMeet.GOOGLE_MEET -> {
                        context.getString(R.string.WSCHD_A_065)
                    }
                    else -> {
                        context.getString(R.string.WSCHD_A_054)
                    }
                }

                // One lookup on the meeting type supplies the card's background colour, stroke
                // colour and image resource.
                val videoMeetIcon = videoData.videoMeet.getVideoMeetIcon()
                with(binding.cvVideo) {
                    setCardBackgroundColor(videoMeetIcon.bgColor)
                    setStrokeColor(videoMeetIcon.strokeColor)
                }
                binding.ivVideo.setImageResource(videoMeetIcon.resId)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }
    
    // 화상회의 입장
    private fun joinVideoConference(item: ChatMessageItem){
        val context = binding.root.context
        // The stored user ID decides host versus guest below: when it equals videoData.vcRgsrId,
        // the start URL or token path is taken.
        val userId = BizPref.Config.getUserId(context)
        val userName = BizPref.Config.getUserNm(context)

        // For msgGb "H" the URL comes from the user ID and hostKey and opens in WebBrowser; this
        // path needs no videoData.
        if (item.msgGb == "H") {
            val intent = Intent(context, WebBrowser::class.java)
            intent.putExtra(
                "KEY_URL",
                KrxConferenceBrowserFragment.getDialogUrl(context, userId, item.hostKey ?: ""))
            context.startActivity(intent)
            return
        }

        // Without videoData there is no link to open, so the tap is ignored.
        val videoData=item.videoData ?: return
        try {
            when{
                // The KT flag is checked first and overrides the meeting type; the link is built
                // from the reservation ID, user ID and name, then parsed as an intent URI.
                Conf.isEnableKTBizMeet() -> {
                    val uri = VideoMeetUtil.getJoinVideoMeetLink(videoData.reservationId, userId, userName)
                    context.startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME))
                }

                videoData.videoMeet == VideoMeet.ZOOM -> {
                    // ZOOM opens inside WebBrowser: the registrant gets startUrl and everyone else
                    // gets joinUrl.
                    if(videoData.vcRgsrId == userId) {
                        val intent = Intent(context, WebBrowser::class.java)
                        intent.putExtra("KEY_URL", videoData.startUrl)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, WebBrowser::class.java)
                        intent.putExtra("KEY_URL", videoData.joinUrl)
                        context.startActivity(intent)
                    }
                }

                videoData.videoMeet == VideoMeet.ZOOM_JWT -> {
                    if(videoData.vcRgsrId == userId) {
                        // For a ZOOM_JWT registrant nothing is opened here; the holder asks
                        // callback for a token with the reservation ID instead.
                        callback.getVideoConferenceToken(VideoMeet.ZOOM_JWT, videoData.reservationId)
                    } else {
                        context.startActivity(Intent.parseUri(videoData.joinUrl, Intent.URI_INTENT_SCHEME))
                    }
                }

                videoData.videoMeet == VideoMeet.TEAMS || videoData.videoMeet == VideoMeet.TEAMS_JWT -> {
                    context.startActivity(Intent.parseUri(videoData.joinUrl, Intent.URI_INTENT_SCHEME))
                }

                videoData.videoMeet == VideoMeet.WEBEX || videoData.videoMeet == VideoMeet.WEBEX_JWT -> {
                    // The WEBEX types show a confirmation dialog first, and the join intent starts
                    // only from its positive button.
                    MaterialDialog.Builder(context)
                        .content(R.string.CHAT_A_JOINS_020)
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive { _, _ ->
                            context.startActivity(Intent.parseUri(videoData.joinUrl, Intent.URI_INTENT_SCHEME))
                        }
                        .show()
                }

                videoData.videoMeet == VideoMeet.GOOGLE_MEET -> {
                    // GOOGLE_MEET follows the same registrant split as ZOOM but parses the URLs as
                    // intents instead of using WebBrowser.
                    if(videoData.vcRgsrId == userId) {
                        context.startActivity(Intent.parseUri(videoData.startUrl, Intent.URI_INTENT_SCHEME))
                    } else {
                        context.startActivity(Intent.parseUri(videoData.joinUrl, Intent.URI_INTENT_SCHEME))
                    }
                }
            }
        }catch (e: Exception){
            if (!Conf.isEnableKTBizMeet()) {
                CommonUtil.openBrowser(context, videoData.joinUrl)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=zone.meetboda")
                context.startActivity(intent)
            }
        }
    }

    /**
     * Steps run in order: card content, then long-click and swipe on the card, then theme, info
     * area, reactions and bomb display. An early return for missing videoData still lets the later
     * steps run, but a throw skips them and is logged.
     */
    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        try{
            displayVideoConferenceInfo(item)

            applyLongClickOption(true, item, binding.clMessageVideo)
            applySwipeLayout(item)

            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            displayMessageInfo(binding.layoutMessageInfo, item, true)
            displayReactions(item)

            displayBombMessage(item)
        }catch(e: Exception){
            PrintLog.printException(e)
        }
    }
}
