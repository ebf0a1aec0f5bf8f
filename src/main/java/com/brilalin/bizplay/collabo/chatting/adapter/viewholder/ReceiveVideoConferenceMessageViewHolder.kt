/*
 * Binds a received video-conference chat message to its row and lets the user join that
 * conference. bind drives the row: bindVideoInfo fills the title, conference id, date, join label
 * and provider icon from the ChatMessageItem, then base-class helpers add long-click, swipe,
 * theme, sender, reactions and bomb-message handling. When the item has no videoData yet,
 * bindVideoInfo asks the callback to fetch it. The join button calls joinConference, which chooses
 * a target from msgGb, the Conf flags and videoData.videoMeet. It then opens a browser activity,
 * shows a confirm dialog or asks the callback for a token.
 */
package com.brilalin.bizplay.collabo.chatting.adapter.viewholder

import android.annotation.SuppressLint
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
import com.brilalin.bizplay.collabo.databinding.ChatReceiveVideoConferenceMessageItemBinding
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

/**
 * A row view holder for received conference messages; the base class gets the shared sub-layouts
 * through the overridden properties below and calls back into ChattingRenewalCallback for data
 * this holder cannot produce itself.
 */
class ReceiveVideoConferenceMessageViewHolder(private val binding : ChatReceiveVideoConferenceMessageItemBinding,
                                              lifecycleScope : LifecycleCoroutineScope,
                                              funcDeployList : FUNC_DEPLOY_LIST?,
                                              dateFormatUtil: DateFormatUtil,
                                              callback: ChattingRenewalCallback
) : BaseChatViewHolder(binding, lifecycleScope, funcDeployList, callback, dateFormatUtil) {

    override val layoutChatUserInfo: LayoutChatUserInfoBinding
        get() = binding.layoutUserInfo

    /**
     * Returns null, so the base class gets no plain message section for this row type.
     */
    override val layoutChatMessage: LayoutChatMessageBinding?
        get() = null

    /**
     * Returns null, so the base class gets no link-preview section for this row type.
     */
    override val layoutChatLink: LayoutChatLinkBinding?
        get() = null

    override val layoutChatReactions: LayoutChatReactionsBinding
        get() = binding.layoutReactions

    override val layoutChatSecret: LayoutChatSecretMessageBinding
        get() = binding.layoutSecretMessage

    override val layoutSwipe: SwipeLayout
        get() = binding.chatMessageSwipeLayout

    @SuppressLint("SetTextI18n")
    fun bindVideoInfo(item: ChatMessageItem) {
        binding.apply {
            binding.root.context.apply {
                // The current user's name is used only in the "H" title; other messages show the
                // registrant's name instead.
                val strUserNm: String = BizPref.Config.getUserNm(this)

                // When Conf.IS_KSFC is set, the button gets the lighter background and its
                // listener is cleared, so tapping it does nothing; clearing matters because a
                // recycled holder may still carry a listener from an earlier bind.
                if (Conf.IS_KSFC) {
                    ivVideoParticipate.setBackgroundResource(R.drawable.shape_rectangle_dddddd_radius_3)
                    ivVideoParticipate.setOnClickListener(null)
                } else {
                    ivVideoParticipate.setBackgroundResource(R.drawable.shape_rectangle_777777_radius_3)
                    ivVideoParticipate.setOnClickListener {
                        joinConference(item)
                    }
                }

                // For "H" messages the id shown is hostKey and the title is built from the local
                // user's name, not the sender's.
                if (item.msgGb == "H") {
                    tvVideoTitle.text = String.format(getString(R.string.CHAT_A_KRX_044), strUserNm)
                    tvVideoId.text = item.hostKey ?: ""
                    tvVideoDate.text = FormatUtil.getFormatDateToVideoMeeting(this, item.rgsnDttm)
                    tvVideoParticipate.text = getString(R.string.CHAT_A_KRX_045)
                } else {
                    // The registrant name is shortened with an ellipsis by substringWithEllipsize
                    // before being placed in the title; a null name yields an empty string.
                    tvVideoTitle.text = String.format(getString(R.string.CHAT_A_142), item.rgsrNm?.substringWithEllipsize(0, 6, "...") ?: "")

                    if(item.videoData == null) {
                        // Nothing else is set on this path, so the id, date and join label keep
                        // whatever they held until the row is bound again with data.
                        callback.getVideoConferenceInfo(item)
                    } else {

                        try {
                            item.videoData?.run {
                                // With isEnableKTBizMeet the raw reservationId is shown; otherwise
                                // dashes are inserted at fixed offsets according to the provider.
                                val strConferenceId = if (Conf.isEnableKTBizMeet()) {
                                    this.reservationId
                                } else {
                                    try {
                                        when (this.videoMeet) {
                                            VideoMeet.TEAMS, VideoMeet.TEAMS_JWT -> {
                                                // Offsets apply to the growing string:
                                                // "123456789012" becomes "123-456789012", then
                                                // "123-456-789012", then "123-456-789-012".
                                                StringBuilder(this.reservationId).insert(3, "-").insert(7, "-").insert(11, "-").toString()
                                            }

                                            VideoMeet.ZOOM -> {
                                                // For example, "12345678901" becomes "123-45678901",
                                                // then "123-4567-8901".
                                                StringBuilder(this.reservationId).insert(3, "-").insert(8, "-").toString()
                                            }

                                            VideoMeet.WEBEX, VideoMeet.WEBEX_JWT -> {
                                                StringBuilder(this.reservationId).insert(3, "-").insert(8, "-").toString()
                                            }

                                            VideoMeet.ZOOM_JWT -> {
                                                StringBuilder(this.reservationId).insert(3, "-").insert(8, "-").toString()
                                            }

                                            VideoMeet.GOOGLE_MEET -> {
                                                this.reservationId
                                            }

                                            else -> {
                                                // Providers not listed above use the same 3/8
                                                // pattern as ZOOM.
                                                StringBuilder(this.reservationId).insert(3, "-").insert(8, "-").toString()
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // insert throws when an offset passes the current length,
                                        // so an id that is too short falls back to the 3/8 pattern
                                        // here. If that also fails, the outer catch logs the error
                                        // and the date, id, label and icon are left unset.
                                        StringBuilder(this.reservationId).insert(3, "-").insert(8, "-").toString()
                                    }
                                }

                                tvVideoDate.text = FormatUtil.getFormatDateToVideoMeeting(this@apply, item.rgsnDttm)
                                tvVideoId.text = strConferenceId

                                // Only WEBEX and WEBEX_JWT show the host key row; other providers
                                // hide both the label and the value so a recycled row shows
                                // neither.
                                if (this.videoMeet == VideoMeet.WEBEX || this.videoMeet == VideoMeet.WEBEX_JWT) {
                                    tvVideoHostkey.text = item.hostKey ?: ""
                                    tvVideoHostkey.show()
                                    tvVideoHostkeyTitle.show()
                                } else {
                                    tvVideoHostkey.hide()
                                    tvVideoHostkeyTitle.hide()
                                }

                                // The join label is chosen in priority order: IS_KYOWON first,
                                // then isEnableKTBizMeet, then the provider, with a default for
                                // anything unmatched.
                                val strJoin = (if (Conf.IS_KYOWON) {
                                    getString(R.string.WSCHD_A_054)
                                } else {
                                    when {
                                        Conf.isEnableKTBizMeet() -> {
                                            getString(R.string.WSCHD_A_050)
                                        }

                                        this.videoMeet == VideoMeet.ZOOM || this.videoMeet == VideoMeet.ZOOM_JWT -> {
                                            getString(R.string.WSCHD_A_038)
                                        }

                                        this.videoMeet == VideoMeet.TEAMS || this.videoMeet == VideoMeet.TEAMS_JWT -> {
                                            // IS_MIRAE_ASSET replaces only the Teams label.
                                            if (Conf.IS_MIRAE_ASSET) {
                                                getString(R.string.WSCHD_A_MIRAEASSET_001)
                                            } else {
                                                getString(R.string.WSCHD_A_053)
                                            }
                                        }

                                        this.videoMeet == VideoMeet.WEBEX || this.videoMeet == VideoMeet.WEBEX_JWT -> {
                                            getString(R.string.WSCHD_A_056)
                                        }

                                        this.videoMeet == VideoMeet.GOOGLE_MEET -> {
                                            getString(R.string.WSCHD_A_065)
                                        }

                                        else -> {
                                            getString(R.string.WSCHD_A_054)
                                        }
                                    }
                                })

                                tvVideoParticipate.text = strJoin

                                // getVideoMeetIcon supplies the card background, stroke colour and
                                // image together, keeping the three consistent for each provider.
                                val icon = videoMeet.getVideoMeetIcon()
                                cvVideo.setCardBackgroundColor(icon.bgColor)
                                cvVideo.strokeColor = icon.strokeColor
                                ivVideo.setImageResource(icon.resId)
                            }
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts joining the conference for this message. It is reached only from the button listener
     * set in bindVideoInfo, so it does not run while IS_KSFC is set.
     */
    fun joinConference(item: ChatMessageItem) {
        val bizPref = BizPref.Config

        val context = binding.root.context
        val strUserId = bizPref.getUserId(context)

        // "H" messages open the in-app WebBrowser at the URL built from the user id and hostKey;
        // no videoData is needed.
        if (item.msgGb == "H") {
            context.apply {
                val intent = Intent(this, WebBrowser::class.java)
                intent.putExtra("KEY_URL", KrxConferenceBrowserFragment.getDialogUrl(this, strUserId, item.hostKey ?: ""))
                startActivity(intent)
            }
        } else {
            // If videoData is null nothing happens, because run is skipped.
            item.videoData?.run {
                try {
                    if (Conf.isEnableKTBizMeet()) {

                        val strJoinLink: String = VideoMeetUtil.getJoinVideoMeetLink(
                            this.reservationId,
                            strUserId,
                            bizPref.getUserNm(context))

                        // The link is parsed as an intent URI; a malformed link or no handling
                        // activity throws and lands in the catch below.
                        context.startActivity(Intent.parseUri(strJoinLink, Intent.URI_INTENT_SCHEME))
                    } else {
                        when (this.videoMeet) {
                            VideoMeet.WEBEX, VideoMeet.WEBEX_JWT -> {
                                // WEBEX asks for confirmation first. Its onPositive action runs
                                // later, after this try has finished, so errors thrown when
                                // opening joinUrl there are not caught by the catch below.
                                MaterialDialog.Builder(context)
                                    .content(R.string.CHAT_A_JOINS_020)
                                    .positiveText(R.string.ANOT_A_001)
                                    .onPositive { dialog, _ ->
                                        context.apply {
                                            val intent = WebBrowser.parseBrowsableIntent(this@run.joinUrl)
                                            startActivity(intent)
                                        }
                                    }
                                    .show()
                            }

                            VideoMeet.ZOOM -> {
                                // The conference's registrant gets startUrl and others get
                                // joinUrl; both open in the in-app WebBrowser through KEY_URL.
                                if (this.vcRgsrId == strUserId) {
                                    val intent = Intent(context, WebBrowser::class.java)
                                    intent.putExtra("KEY_URL", this.startUrl)
                                    context.startActivity(intent)
                                } else {
                                    val intent = Intent(context, WebBrowser::class.java)
                                    intent.putExtra("KEY_URL", this.joinUrl)
                                    context.startActivity(intent)
                                }
                            }

                            VideoMeet.ZOOM_JWT -> {
                                if (this.vcRgsrId == strUserId) {
                                    // For the registrant nothing is opened here; the callback
                                    // requests a token for this reservation, and any launch
                                    // happens outside this method.
                                    callback.getVideoConferenceToken(VideoMeet.ZOOM_JWT, this.reservationId)
                                } else {
                                    context.startActivity(WebBrowser.parseBrowsableIntent(this.joinUrl))
                                }
                            }

                            VideoMeet.TEAMS, VideoMeet.TEAMS_JWT -> {
                                // Teams links open through a browsable intent, whoever registered
                                // the conference.
                                context.startActivity(WebBrowser.parseBrowsableIntent(this@run.joinUrl))
                            }

                            VideoMeet.GOOGLE_MEET -> {
                                // As with ZOOM, the registrant opens startUrl and others open
                                // joinUrl, but through a browsable intent rather than the in-app
                                // browser.
                                if (this.vcRgsrId == strUserId) {
                                    context.startActivity(WebBrowser.parseBrowsableIntent(this.startUrl))
                                } else {
                                    context.startActivity(WebBrowser.parseBrowsableIntent(this.joinUrl))
                                }
                            }

                            else -> {}
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // On failure with isEnableKTBizMeet, a market intent for the app package is
                    // opened; otherwise joinUrl is handed to CommonUtil.openBrowser.
                    if (Conf.isEnableKTBizMeet()) {
                        context.apply {
                            val intent    = Intent(Intent.ACTION_VIEW)
                            intent.data   = Uri.parse("market://details?id=zone.meetboda")
                            startActivity(intent)
                        }
                    } else {
                        CommonUtil.openBrowser(context, this.joinUrl)
                    }
                }
            }
        }
    }

    /**
     * Binds the whole row. All steps share one try, so an exception in any step skips the steps
     * after it and is only logged. bindVideoInfo runs first so that the conference card is filled
     * before the shared base-class decoration.
     */
    fun bind(item: ChatMessageItem, theme: ChatThemeColor) {
        try {
            bindVideoInfo(item)
            // The false argument is passed through to the base class's long-click setup, which is
            // attached to the video card container.
            applyLongClickOption(false, item, binding.clMessageVideo)
            applySwipeLayout(item)

            displayChattingTheme(item, theme, binding.layoutMessageInfo)
            displayUserInfo(binding.cvMessageUserphoto, binding.ivMessageUserphoto, item)
            displayMessageInfo(binding.layoutMessageInfo, item, false)
            displayReactions(item)
            displayBombMessage(item)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
