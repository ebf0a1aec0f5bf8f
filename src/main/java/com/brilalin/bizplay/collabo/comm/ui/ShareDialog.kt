/*
 * Presents a bottom sheet that lets the user send an invitation by Kakao link, email, text message
 * or the system share chooser. The message text is built from stored user and team-domain
 * settings. A caller creates the dialog, may call setTeamDomain and setReviewContent, then calls
 * dialogShow, which scans the installed ACTION_SEND handlers into boolean flags before showing the
 * sheet expanded. Each row's click handler reads teamDomain to choose between a domain signup
 * invitation and a general invitation. The email and message paths read the scanned flags to
 * target one package; if dialogShow has not run, every flag stays false and those paths fall back
 * to a chooser.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.WebSharerClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.queryIntentActivitiesCompat
import com.brilalin.bizplay.collabo.databinding.ShareBottomDialogBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.pref.LibConf

import core.conf.Conf
import core.data.pref.BizPref

class ShareDialog(private val mContext: Context) : BottomSheetDialog(mContext) {

    /**
     * Assigned once in init from the dialog's layoutInflater; the row listeners and the chooser
     * titles all reach their views through it.
     */
    var binding: ShareBottomDialogBinding

    /**
     * Appended to the stored team domain with no separator added, so the stored domain must not
     * end in a slash or the link gets a double slash.
     */
    private val signupPath = "/corpsignup.act"
    /**
     * Chooses between the domain signup invitation and the general invitation in every share path;
     * false until setTeamDomain changes it.
     */
    private var teamDomain = false
    /**
     * Handler flags start false and are only ever set to true by the package scan in dialogShow,
     * never cleared, so a later dialogShow call can only add to them.
     */
    private var hasSamsungMessaging : Boolean = false
    private var hasMms : Boolean = false
    private var hasGoogleMessaging : Boolean = false
    private var hasEmail : Boolean = false
    private var hasGmail : Boolean = false
    /**
     * Optional text merged into the general invitation by buildInviteMessage; null or empty
     * selects the template without it.
     */
    private var reviewContent: String? = null

    init {
        // The view is inflated and attached before the listeners are wired, since
        // setOnViewClickListener reaches the rows through binding.
        binding = ShareBottomDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnViewClickListener()

        PrintLog.printSingleLog("ShareDbg", "ShareDialog // isTeamDomain >> $teamDomain")
        PrintLog.printSingleLog("ShareDbg", "ShareDialog // getTeamDomain >> " + BizPref.Config.getTeamDomain(mContext))
        PrintLog.printSingleLog("ShareDbg", "ShareDialog // SERVER_DOMAIN >> https://app.example")
    }

    /**
     * Each listener reads teamDomain when clicked, not when wired, so setTeamDomain called after
     * construction still takes effect.
     */
    fun setOnViewClickListener() {
        dismiss()

        binding.let {
            it.rlShareKakao.setOnClickListener {
                if(teamDomain) {
                    inviteDomainKakao()
                } else {
                    inviteKakao()
                }
            }

            it.rlShareEmail.setOnClickListener {
                shareViaEmail()
            }

            it.rlShareMessage.setOnClickListener {
                inviteSms()
            }

            it.rlShareMore.setOnClickListener {
                shareMore()
            }
        }
    }

    fun inviteKakao(){

        PrintLog.printSingleLog("ShareDbg", "ShareDialog // inviteKakao >> ")

        // Picks the feed image by build flag; both branches are fixed image addresses.
        val adImg = if (Conf.IS_KTWORKS_INHOUSE)
            "https://partner.example/flowImg/FLOW_2020101930564_c36243a8-7146-41cd-9d46-36cac25bef35.jpg"
        else
            "https://app.example/flowImg/FLOW_201805153426953_5c5da025-6623-4ad4-8459-ee0ce1135e07_thum_480x480.png"

        PrintLog.printSingleLog("ShareDbg", "ShareDialog // inviteKakao // url >> https://app.example/flow_redirect.act?url=${mContext.getString(R.string.text_banner_link_1)}")

        // The user name fills the description's format placeholder, then the same code point is
        // appended twice through getEmoticon.
        val description = "${mContext.getString(R.string.MORE_A_057).format(
            BizPref.Config.getUserNm(mContext))}" + getEmoticon(0x1F44D) + getEmoticon(0x1F44D)

        val title = "${mContext.getString(R.string.MORE_A_058)}"
        // The same redirect address serves as both the web and the mobile-web link, with its
        // target taken from a string resource.
        val link = Link("https://app.example/flow_redirect.act?url=${mContext.getString(R.string.text_banner_link_1)}","https://app.example/flow_redirect.act?url=${mContext.getString(R.string.text_banner_link_1)}")

        // Fixed image size passed to Content along with the image address.
        val width = 800
        val height = 420
        val content = Content(description, adImg, link, title, width, height)

        val bt1 = Button(mContext.getString(R.string.UPGRADE_A_043),Link("https://app.example/flow_redirect.act?url=${mContext.getString(R.string.text_flow_introduce)}","https://app.example/flow_redirect.act?url=${mContext.getString(R.string.text_flow_introduce)}"))
        // Unlike the first button, this link also passes the same parameter map as both its
        // Android and iOS execution parameters.
        val bt2 = Button(mContext.getString(R.string.MORE_A_061),Link("https://app.example/flow_redirect.act?url=${mContext.getString(R.string.text_banner_link_1)}","https://app.example/flow_redirect.act?url=${mContext.getString(R.string.text_banner_link_1)}", mapOf("colabo_app_gate.act" to ""),mapOf("colabo_app_gate.act" to "")))

        // Two buttons are attached; the template is then sent either through the installed app or
        // through the web sharer below.
        val feedTemplate = FeedTemplate(content, buttons = listOf(bt1, bt2))

        // 카카오톡 설치여부 확인
        if (LinkClient.instance.isKakaoLinkAvailable(mContext)) {
            // 카카오톡으로 카카오톡 공유 가능
            LinkClient.instance.defaultTemplate(mContext, feedTemplate) { linkResult, error ->
                if (error != null) {
                    // A failure is only logged; nothing is shown to the user.
                    Log.e("KakaoLog", "카카오링크 보내기 실패", error)
                } else if (linkResult != null) {
                    Log.d("KakaoLog", "카카오링크 보내기 성공 ${linkResult.intent}")
                    // The SDK hands back an intent instead of launching it, so it must be started
                    // here to reach the messenger.
                    mContext.startActivity(linkResult.intent)
                }
            }
        } else {
            // 카카오톡 미설치: 웹 공유 사용 권장
            val shareUrl =
                WebSharerClient.instance.defaultTemplateUri(feedTemplate)
            // CustomTabs으로 웹 공유
            try {

                // Web fallback: the template becomes a sharer URI, which is opened with the
                // default browser first; if that is unsupported, any custom-tab browser is tried,
                // and if none exists the failure is dropped silently.
                KakaoCustomTabsClient.openWithDefault(context, shareUrl)
            } catch (e: UnsupportedOperationException) {
                // 기본 브라우저로 열 수 없으면 CustomTabs으로 웹 공유
                try {
                    KakaoCustomTabsClient.open(context, shareUrl)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * Sends plain text to the system chooser. For a team domain the body repeats the subject
     * followed by the domain invite text, so the subject also appears inside the body; otherwise
     * the general invitation is used.
     */
    fun shareMore(){
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, buildSubject())
            putExtra(Intent.EXTRA_TEXT,  if(teamDomain){
                buildSubject() + buildDomainInviteText()
            }else{
                buildInviteMessage()
            })
            type = "text/plain"
        }

        // The chooser title is whatever dialogShow put into the sheet header, which is empty if
        // null was passed.
        val shareIntent = Intent.createChooser(sendIntent, binding.tvDialogTitle.text.toString())
        mContext.startActivity(shareIntent)
    }

    /**
     * Builds the same body as shareMore but sets no subject, then targets the first available
     * messaging package in a fixed order, falling back to a chooser when the scan found none.
     */
    fun inviteSms(){

        PrintLog.printSingleLog("ShareDbg", "ShareDialog // inviteSms // isTeamDomain >> $teamDomain")
        PrintLog.printSingleLog("ShareDbg", "ShareDialog // inviteSms // sms >> " + if(teamDomain){ buildSubject() + buildDomainInviteText() }else{ buildInviteMessage() })

        val defaultIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, if(teamDomain){
                buildSubject() + buildDomainInviteText()
            }else{
                buildInviteMessage()
            })
            type = "text/plain"
        }

        // Fixed priority: the first flagged package wins even when others are present; with only
        // the second and third flags true, for example, the second package is used.
        if(hasSamsungMessaging){
            defaultIntent.setPackage("com.samsung.android.messaging")
            mContext.startActivity(defaultIntent)
        }else if(hasMms){
            defaultIntent.setPackage("com.android.mms")
            mContext.startActivity(defaultIntent)
        }else if(hasGoogleMessaging){
            defaultIntent.setPackage("com.google.android.apps.messaging")
            mContext.startActivity(defaultIntent)
        }else{

            val shareIntent = Intent.createChooser(defaultIntent,binding.tvDialogTitle.text.toString())
            mContext.startActivity(shareIntent)
        }

    }

    /**
     * Sets the header, hides the Kakao row for one build flag, scans handlers and installs the
     * expand listener, all before show; the share actions depend on the flags set here.
     */
    fun dialogShow(title : String?){

        binding.tvDialogTitle.text = title

        if (Conf.IS_MORNING_MATE) {
            binding.rlShareKakao.visibility = View.GONE
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val packageManager = mContext.packageManager
        // Lists every activity that accepts text/plain ACTION_SEND; each package name is
        // lowercased and compared with five fixed names, and the matching flag is set for each one
        // found.
        val activities = packageManager.queryIntentActivitiesCompat(intent)
        for (info in activities) {
            if(info.activityInfo.packageName.lowercase() == "com.android.email") {
                hasEmail = true
            }
            if(info.activityInfo.packageName.lowercase() == "com.google.android.gm") {
                hasGmail = true
            }
            if(info.activityInfo.packageName.lowercase() == "com.samsung.android.messaging") {
                hasSamsungMessaging = true
            }
            if(info.activityInfo.packageName.lowercase() == "com.android.mms") {
                hasMms = true
            }
            if(info.activityInfo.packageName.lowercase() == "com.google.android.apps.messaging") {
                hasGoogleMessaging = true
            }
        }

        // Expanding from the show listener opens the sheet at full height instead of its default
        // collapsed state.
        setOnShowListener(DialogInterface.OnShowListener { di ->
            // BottomSheetDialog 확장 로직
            expandBottomSheet(di)
        })

        this.show()
    }

    /**
     * Character.toChars returns two chars for a code point above 0xFFFF, so supplementary
     * characters come out as a surrogate pair; an invalid code point throws
     * IllegalArgumentException.
     */
    fun getEmoticon(originalUnicode: Int): String{
        return String(Character.toChars(originalUnicode))}

    /**
     * Only affects messages built afterwards; passing null clears it.
     */
    fun setReviewContent(content: String?) {
        reviewContent = content
    }

    fun setTeamDomain(isTeamDomain: Boolean) {
        teamDomain = isTeamDomain
    }

    /**
     * Fills the first template with the team name and the signup address, then appends a second
     * fixed string; shareViaEmail uses that second string directly with the bare address instead
     * of calling this method.
     */
    private fun buildDomainInviteText(): String =
        "${mContext.getString(R.string.MORE_A_053).format(
            BizPref.Config.getTeamDomainName(mContext),
            BizPref.Config.getTeamDomain(mContext) + signupPath
        )}${mContext.getString(R.string.MORE_A_054)}"

    /**
     * TextUtils.isEmpty treats null and empty alike, so either one gives the one-argument
     * template; otherwise the review text becomes the second argument.
     */
    private fun buildInviteMessage(): String {
        return if (TextUtils.isEmpty(reviewContent)) {
            "${mContext.getString(R.string.MORE_A_059).format(BizPref.Config.getUserNm(mContext))}"
        } else {
            "${mContext.getString(R.string.MORE_A_060).format(BizPref.Config.getUserNm(mContext), reviewContent)}"
        }
    }

    /**
     * Serves as EXTRA_SUBJECT in shareMore and shareViaEmail, and as the prefix of the domain body
     * in shareMore and inviteSms.
     */
    private fun buildSubject() =
        "${mContext.getString(R.string.MORE_A_051).format(
            BizPref.Config.getUserNm(mContext)
        )}"

    /**
     * Uses the same send path as inviteKakao, but the card, its link and its single button all
     * point to the team signup address, and the title carries the team name.
     */
    fun inviteDomainKakao(){

        PrintLog.printSingleLog("ShareDbg", "ShareDialog // inviteDomainKakao >> ")

        val domain = BizPref.Config.getTeamDomain(mContext)
        val domainName = BizPref.Config.getTeamDomainName(mContext)
        val replaceDomain =  "$domain$signupPath"
        val sub = domain.split("\\.")[0]
        val replaceDomainName =  sub.split("//")[1]

        val adImg= if(Conf.IS_KTWORKS_INHOUSE) "https://partner.example/img/partner/bizkakao.jpg" else "https://app.example/flowImg/FLOW_201805153426953_5c5da025-6623-4ad4-8459-ee0ce1135e07_thum_480x480.png"
        PrintLog.printSingleLog("ShareDbg", "ShareDialog // inviteDomainKakao // replaceDomain >> $replaceDomain")
        val userName = BizPref.Config.getUserNm(mContext)
        val description = "${mContext.getString(R.string.MORE_A_052).format(userName)}"
        val title = "${mContext.getString(R.string.MORE_A_056).format(domainName)}"
        val link = Link(replaceDomain, replaceDomain)
        val width = 800
        val height = 420
        val content = Content(description, adImg, link, title, width, height)

        // A single button reusing the signup link, with no execution parameters.
        val bt1 = Button(mContext.getString(R.string.MORE_A_079),Link(replaceDomain, replaceDomain))

        val template = FeedTemplate(content, buttons = listOf(bt1))

        // 카카오톡 설치여부 확인
        if (LinkClient.instance.isKakaoLinkAvailable(mContext)) {
            // 카카오톡으로 카카오톡 공유 가능
            LinkClient.instance.defaultTemplate(mContext, template) { linkResult, error ->
                if (error != null) {
                    // Failures are logged only outside release builds; in release they are dropped
                    // with no feedback.
                    if (!LibConf.ISRELEASE) Log.e("KakaoLog", "카카오링크 보내기 실패", error)
                } else if (linkResult != null) {
                    PrintLog.printSingleLog("KakaoLog", "카카오링크 보내기 성공 ${linkResult.intent}")
                    mContext.startActivity(linkResult.intent)
                }
            }
        } else {
            // 카카오톡 미설치: 웹 공유 사용 권장
            val shareUrl =
                WebSharerClient.instance.defaultTemplateUri(template)
            // CustomTabs으로 웹 공유
            try {

                KakaoCustomTabsClient.openWithDefault(context, shareUrl)
            } catch (e: UnsupportedOperationException) {
                // 기본 브라우저로 열 수 없으면 CustomTabs으로 웹 공유
                try {
                    KakaoCustomTabsClient.open(context, shareUrl)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * Prefers the first scanned email package, then the second, and otherwise opens a chooser;
     * each direct launch returns at once.
     */
    fun shareViaEmail(){

        val domain = BizPref.Config.getTeamDomain(mContext)
        val tempDomain =  "$domain$signupPath"

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND

            putExtra(Intent.EXTRA_SUBJECT, buildSubject())
            // The team-domain body here is the bare signup address plus the closing string,
            // without the team-name template that shareMore and inviteSms use.
            putExtra(Intent.EXTRA_TEXT,  if(teamDomain){ tempDomain + mContext.getString(R.string.MORE_A_054) }else{ buildInviteMessage() })
            type = "text/plain"
        }

        if (hasEmail) {
            sendIntent.setPackage("com.android.email")
            mContext.startActivity(sendIntent)
            return // 이메일 앱이 열리면 이후 코드를 실행하지 않습니다.
        } else if (hasGmail) {
            sendIntent.setPackage("com.google.android.gm")
            mContext.startActivity(sendIntent)
            return
        } else {
            // 이메일 앱이 없는 경우 사용자가 선택할 수 있도록 합니다.
            val shareIntent = Intent.createChooser(sendIntent, binding.tvDialogTitle.text.toString())
            mContext.startActivity(shareIntent)
        }

    }

    /**
     * Kept static so expansion can be applied to any BottomSheetDialog, including from outside
     * this class through onDialogShow.
     */
    companion object{

        /** Opens the sheet fully once it is shown. */
        @JvmStatic
        fun onDialogShow(dialog: DialogInterface) {
            expandBottomSheet(dialog)
        }

        private fun expandBottomSheet(dialog: DialogInterface) {
            // The cast requires a BottomSheetDialog and throws ClassCastException for any other
            // dialog; if the sheet container is not found, the method returns without changing the
            // state.
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }
}
