/*
 * Gathers build-dependent rules and limits that screens consult instead of checking build flags
 * themselves. Most answers branch on Conf build flags such as IS_MORNING_MATE or on values read
 * from BizPref, so one call can give different results in different builds. Plan ids from
 * preferences feed both the guest check and the plan labels and tiers, and sign-out eligibility
 * builds on the guest check. Nothing here holds state of its own beyond constants, and the methods
 * can be called in any order.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import com.ui.screen.routine.types.CloudPlanType
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.ServiceConst.PostTypeRegex
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import java.util.regex.Pattern

object ServiceUtil {

    /*********************************************************************************
     *  Server Domain
     *********************************************************************************/
    object Server {
        fun convertToShortServerName(serverName: String): String
        {
            var retVal = ""

            if( serverName.contains(DOMAIN_STAGING) == true )
            {
                retVal = "스테이징"
            }
            else if( serverName.contains(DOMAIN_DEVELOP) == true )
            {
                retVal = "디벨롭"
            }
            else if( serverName.contains(DOMAIN_TEST) == true )
            {
                retVal = "테스트(" + serverName.replace("https://", "").replace("/MobileGateway", "").replace("/MGateway", "") + ")"
            }
            else if( serverName.contains(DOMAIN_RELEASE) == true )
            {
                retVal = "릴리즈"
            }
            else if( serverName.contains(DOMAIN_HOTFIX) == true )
            {
                retVal = "핫픽스"
            }

            return retVal
        }

        const val flowTeamDomain = "flow.team"
        const val flowTestDomain = "flowtest.info"
        const val morningMateDomain = "morningmate.com"
        const val morningMateTestDomain = "morningmate.info"

        /**
         * These are evaluated once, when the Server object is first used, so the build flag picks
         * one family of domains for the whole run. Each environment domain is a prefix on the
         * cloud domain.
         */
        val DOMAIN_CLOUD                                = if(Conf.IS_FLOW) flowTeamDomain else morningMateDomain
        val DOMAIN_TEST                                 = if(Conf.IS_FLOW) flowTestDomain else morningMateTestDomain
        val DOMAIN_DEVELOP                              = "develop.$DOMAIN_CLOUD"
        val DOMAIN_STAGING                              = "staging.$DOMAIN_CLOUD"
        val DOMAIN_RELEASE                              = "release.$DOMAIN_CLOUD"
        val DOMAIN_HOTFIX                               = "hotfix.$DOMAIN_CLOUD"
    }

    /*********************************************************************************
     *  Max Length
     *********************************************************************************/
    fun getMaxLengthOnPostTitle() = 200

    //게시물 최대글자 수
    fun writePostMaxLength(lengthLimitFunc: String, isEdit3: Boolean): Int
    {
        // Starts at the default limit. It is raised to 40000 only when both isEdit3 is true and
        // lengthLimitFunc is non-empty, so ("", true) and ("x", false) both give 10000.
        var maxlengthPost = 10000

        if (isEdit3 == true) {
            if( isNotNullOrEmpty(lengthLimitFunc) == true)
            {
                //Edit3 의 글자수 확장 권한이 있으면 40000 글자로 확장

                maxlengthPost = 40000
            }
        }

        return maxlengthPost
    }

    // 채팅 전체보기 기준 최대 글자 수
    fun getChattingShowAllMaxLength() = 300

    // 채팅 읽지 않음 알림 개수 기준
    fun getChattingUnreadAlertCount() = 300

    // 채팅 리스트 읽지 않음 알림 개수 기준
    fun getChattingListUnreadAlertCount() = 20

    /* 멘션 가능 최대 개수*/
    fun getAvailableMentionCount() = 3

    /* 이커머스 최근 검색어 리스트 최대 개수*/
    fun getEcommerceRecentSearchCount() = 5

    /* AI 요청 최소 횟수*/
    fun getMinimumAiRequest() = 3

    /*********************************************************************************
     *  Payment Plan
     *********************************************************************************/
    fun getPlanName(context: Context, _planId: String, funcDeployList: FUNC_DEPLOY_LIST): String
    {
        // Uppercasing makes the prefix checks case-insensitive. An id with no known prefix is
        // returned in this uppercased form as the label.
        val planId = _planId.uppercase()

        return if(planId.startsWith("MORNING_BASIC")) {
            context.getString(R.string.HOME_A_126)
        } else if(planId.startsWith("MORNING_BUSINESS")) {
            context.getString(R.string.HOME_A_128)
        } else if(planId.startsWith("MORNING_PROUNLIMITED")) {
            context.getString(R.string.JOINB_A_098)
        } else if(planId.startsWith("MORNING_ADVANCED")) {
            context.getString(R.string.JOINB_A_096)
        } else if(planId.startsWith("MORNING_PRO")) {
            context.getString(R.string.HOME_A_127)
        } else if(planId.startsWith("MORNING_STARTER")) {
            context.getString(R.string.JOINB_A_097)
        } else if(planId.startsWith("BUSINESS_BASIC")) {
            context.getString(R.string.HOME_A_124)
        } else if(planId.startsWith("BUSINESS_PRO")) {
            // For BUSINESS_PRO, the label depends on the HIDE_BASIC deploy flag: a non-empty flag
            // picks UPGRADE_A_100 instead of HOME_A_125.
            if( isNotNullOrEmpty(funcDeployList.HIDE_BASIC) == true )
            {
                context.getString(R.string.UPGRADE_A_100)
            }
            else
            {
                context.getString(R.string.HOME_A_125)
            }
        } else {
            planId
        }
    }

    fun getPlanType(planId: String): CloudPlanType
    {
        val planType = planId.uppercase()

        // Branch order keeps MORNING_PROUNLIMITED in BUSINESS_PLUS before the MORNING_PRO prefix
        // can claim it for BUSINESS. Ids that match no prefix fall to GUEST, the same tier as
        // MORNING_BASIC.
        return if(planType.startsWith("MORNING_BASIC")) {
            CloudPlanType.GUEST
        } else if(planType.startsWith("MORNING_BUSINESS") || planType.startsWith("MORNING_PROUNLIMITED") || planType.startsWith("MORNING_ADVANCED") || planType.startsWith("BUSINESS_PRO")) {
            CloudPlanType.BUSINESS_PLUS
        } else if(planType.startsWith("MORNING_PRO") || planType.startsWith("MORNING_STARTER") || planType.startsWith("BUSINESS_BASIC")) {
            CloudPlanType.BUSINESS
        } else {
            CloudPlanType.GUEST
        }
    }

    // 게스트 프로젝트 생성 제한 개수
    fun getGuestLimitMakeProject(): String {
        // The limit is returned as text, not as a number.
        return if (Conf.IS_MORNING_MATE) {
            "5"
        } else {
            "3"
        }
    }

    // 지도 서비스 목록
    fun getMapServiceList(context: Context, lat: Double?, lng: Double?) : MutableList<CharSequence>
    {
        // The entries use the same order as the resource-id overload below, so an index picked
        // from one list refers to the same service in the other. Any change to one branch has to
        // be mirrored in the other.
        val mapServiceList = mutableListOf<CharSequence>()

        if (Conf.IS_MORNING_MATE) {
            mapServiceList.add(context.getString(R.string.POSTDETAIL_A_073))
        } else {
            // Without both coordinates, POSTDETAIL_A_071 is left out, which gives two entries
            // instead of three. Builds with IS_MORNING_MATE set get a single entry whether or not
            // coordinates are given.
            if (lat != null && lng != null) {
                mapServiceList.add(context.getString(R.string.POSTDETAIL_A_071))
                mapServiceList.add(context.getString(R.string.POSTDETAIL_A_072))
                mapServiceList.add(context.getString(R.string.POSTDETAIL_A_073))
            } else {
                mapServiceList.add(context.getString(R.string.POSTDETAIL_A_072))
                mapServiceList.add(context.getString(R.string.POSTDETAIL_A_073))
            }
        }
        return mapServiceList
    }
    fun getMapServiceList(lat: Double?, lng: Double?) : List<Int>
    {
        return if (Conf.IS_MORNING_MATE) {
            listOf(R.string.POSTDETAIL_A_073)
        } else {
            if (lat != null && lng != null) {
                listOf(R.string.POSTDETAIL_A_071, R.string.POSTDETAIL_A_072, R.string.POSTDETAIL_A_073)
            } else {
                listOf(R.string.POSTDETAIL_A_072, R.string.POSTDETAIL_A_073)
            }
        }
    }

    // 타임존
    fun getGlobalTimeZone(): String {
        // Returns zone ids in the form accepted by java.util.TimeZone.getTimeZone.
        return if (Conf.IS_MORNING_MATE) {
            "UTC"
        } else {
            "Asia/Seoul"
        }
    }

    fun getFreeDaysCount() = 14

    /* 메인 상단 배너 노출 여부*/
    fun isConfigBannerVisible(context: Context): Boolean {
        return if (Conf.IS_MORNING_MATE) {
            true
        } else {
            LanguageUtil.isFlowLanguageKorea(context)
        }
    }

    /* 계정목록 설정 페이지에서 로그아웃, 회원탈퇴처리할 수 있는 조건*/
    fun isSignOutEnable(context: Context, isManager: Boolean, isSecssYn: Boolean): Boolean {
        var isSecss = isSecssYn

        // In cloud builds, the isSecssYn argument is ignored. The result is true only for a guest
        // user, or for a manager whose stored intt id contains "BFLOW". For example, a paying
        // non-manager gets false even if true was passed in. Other builds return the argument
        // unchanged.
        return if (Conf.isCloud()) {
            isSecss = false
            if ( isUserGuest(context) || ( BizPref.Config.getUseInttId(context).contains("BFLOW") && true == isManager ))
            {
                isSecss = true
            }

            isSecss
        } else {
            isSecss
        }
    }

    /*                                                                                  *
     *                               Guest Level                                        *
     * =============================================================================    */

    fun isUserGuest(context: Context, isCheckBuyYn: Boolean = false): Boolean {
        var isGuest = false

        if (Conf.IS_MORNING_MATE) {
            val planId = BizPref.Config.getPLAN_ID(context).uppercase()
            PrintLog.printSingleLog("SG2", "isUserGuest // MorningMate planId : $planId")

            // By default the plan-id prefix decides guest status. Passing isCheckBuyYn switches to
            // the purchase flag, the same check used outside this build.
            isGuest = if (!isCheckBuyYn) {
                planId.startsWith("MORNING_BASIC")
            } else {
                // 구매 여부로 게스트 판단
                val buyYn = BizPref.Config.getUSER_BUY_YN(context)
                // Only "Y" and "P" count as having bought. Any other stored value, including an
                // empty one, makes the user a guest.
                !(buyYn == "Y" || buyYn == "P")
            }
        } else {
            val buyYn = BizPref.Config.getUSER_BUY_YN(context)
            PrintLog.printSingleLog("SG2", "isUserGuest // Flow buyYn : $buyYn")

            isGuest = !(buyYn == "Y" || buyYn == "P")
        }

        PrintLog.printSingleLog("SG2", "isUserGuest : $isGuest")

        return isGuest
    }

    /**
     * 비밀번호 최소 길이 확인
     */
    fun getPasswordMinLength(isLogin: Boolean): Int {
        var length = 8

        // These builds effectively accept any non-empty password. KSFC always requires 8. Other
        // builds allow 6 when isLogin is true and require 8 otherwise.
        if (Conf.IS_MIRAE_ASSET || Conf.IS_ENTERPRISE || Conf.IS_KYOWON) {
            length = 1
        } else {
            if (Conf.IS_KSFC) {
                length = 8
            } else {
                length = if (isLogin) {
                    6
                } else {
                    8
                }
            }
        }

        return length
    }

    /*
     *******************************************************************************
     *                          Invite Code !!!!
     *******************************************************************************
     */

    /**
     * 입력된 문자열이 초대 코드 형식인지 확인하는 메서드
     */
    fun isInviteCode(code: String?): Boolean
    {
        var retVal = false

        if( code != null )
        {
            // The pattern is compiled on every call. Outside IS_MORNING_MATE builds, both parts
            // must be 4 to 6 alphanumerics, so "ab12_cd34" passes and "abc_defg" fails. With
            // IS_MORNING_MATE set, "abc_defg" passes through its first alternative.
            retVal = Pattern.compile(
                if( Conf.IS_MORNING_MATE ) "^(?:[A-Za-z0-9]{3}_[A-Za-z0-9]{4,5}|[A-Za-z0-9]{4,5}_[A-Za-z0-9]{3}|[A-Za-z0-9]{4,6}_[A-Za-z0-9]{4,6})$"
                else  "^[A-Za-z0-9]{4,6}_[A-Za-z0-9]{4,6}$"
            ).matcher(code).matches()
            // Strings that fit the pattern can still begin with "http", such as "https_abcd", so
            // those are rejected after the match.
            retVal = retVal && !code.startsWith("http") // http로 시작하는 링크는 제외
        }

        return retVal
    }

    /* 프로필 글로벌 레이아웃 사용 여부 (한국어, 일본어 제외)*/
    fun isProfileGlobalLayout(context: Context): Boolean {
        // True for every language except Korean and Japanese.
        return !LanguageUtil.isFlowLanguageKorea(context) && !LanguageUtil.isFlowLanguageJapan(context)
    }

    /*
     *******************************************************************************
     *                          E Commerce !!!!
     *******************************************************************************
     */

    /* <제품, 판매 보고> 연동 여부*/
    fun isLinkedEcommerceProductTag(
        context: Context,
        funcDeployList: FUNC_DEPLOY_LIST,
    ): Boolean {

        return funcDeployList.isEnableEcommerce() && BizPref.Config.getIsEcommerceProductTag(context)
    }

    fun isLinkedEcommerceSalesReport(
        context: Context,
        funcDeployList: FUNC_DEPLOY_LIST
    ): Boolean {

        // The sales report counts as linked only when the product tag link is also in effect, so
        // turning off ecommerce turns off both.
        return isLinkedEcommerceProductTag(context, funcDeployList) && BizPref.Config.getIsEcommerceSalesReport(context)
    }

    /*********************************************************************************
     *  Regex
     *********************************************************************************/
    fun getPostTypeRegex(context: Context, type: PostTypeRegex = PostTypeRegex.POST): String
    {
        val pathRegex = when(type) {
            PostTypeRegex.POST -> "/l/"
            PostTypeRegex.SURVEY -> "/Form/"
        }

        // The result has three groups: the app's domain, an optional ":port", and the type's path
        // followed by an alphanumeric id. For a survey this is
        // "(domain)(:\d+)?(/Form/[0-9A-Za-z]+)".
        return "(${CommonUtil.getDomainFromUrl(context)})(:\\d+)?($pathRegex[0-9A-Za-z]+)"
    }

    /*********************************************************************************
     *  Translation
     *********************************************************************************/
    fun isAvailableGoogleTranslation(tmplType: String): Boolean
    {
        // Matching is on the exact template-type string, so "-1" is accepted but "02" or " 2" is
        // not.
        val availableTmplTypeList = listOf("91", "92", "93", "2", "6", "-1")

        return availableTmplTypeList.contains(tmplType)
    }

    /*********************************************************************************
     *  Etc
     *********************************************************************************/
    fun getCreateDelay(): Long
    {
        // Returns a pause in milliseconds to apply after a post is created: 1000 with
        // IS_MORNING_MATE set, otherwise none.
        return if(Conf.IS_MORNING_MATE)
        {
            PrintLog.printSingleLog("SG2", "모닝메이트 이슈로 인해 글등록 후 1초 딜레이")
            1000L
        }
        else
        {
            0L
        }
    }

    fun getExcludeExtensionFromAlbum(): Array<String>
    {
        // A new array is returned on every call, so a caller may change it without affecting other
        // callers.
        return arrayOf(".dng")
    }

    // 공유 차단 여부
    fun isDisableShare(context: Context): Boolean
    {
        // Sharing is blocked under a runtime check from CommonUtil or under either of two build
        // flags. The text long-click rule below uses a subset of the same conditions.
        return CommonUtil.isMobis(context) || Conf.IS_KSFC || Conf.IS_WOORI_CAP
    }

    fun isDisableTextLongClick(context: Context): Boolean
    {
        return CommonUtil.isMobis(context) || Conf.IS_WOORI_CAP
    }

    fun isDisableTitleTextLongClick(context: Context): Boolean
    {
        return Conf.IS_BGF
    }

    // 이미지 캐시 설정
    fun isImageCacheAvailable(): Boolean
    {
        // Caching is turned off only in the IS_TRUEFRIEND build.
        return true != Conf.IS_TRUEFRIEND
    }

    // 이미지 요청 시 헤더 필요 여부
    fun isImageHeaderRequire(): Boolean
    {
        // IS_TRUEFRIEND both turns off the image cache and requires request headers.
        return Conf.IS_CASAMIA || Conf.IS_TRUEFRIEND
    }


    /** Pause before a newly created item is read back (ms). */
    const val createDelay: Long = 500L

    /** Chat messages longer than this show a "show all" link. */
    const val chattingShowAllMaxLength: Int = 1000

    /**
     * Kept apart from getMaxLengthOnPostTitle, which returns its own value.
     */
    const val maxLengthOnPostTitle: Int = 100

    /** Fewest characters an AI request needs. */
    const val minimumAiRequest: Int = 2

    /** Date-time patterns: the server's full form and the task screens' display form. */
    const val FullDateTimeStyle: String = "yyyyMMddHHmmss"
    const val TaskDateTimeStyle: String = "yyyy-MM-dd (E) HH:mm"

    const val ecommerceRecentSearchCount: Int = 10

    /** File endings the album screen leaves out. */
    @get:JvmName("excludeExtensionFromAlbumValue")
    val excludeExtensionFromAlbum: Array<String> = arrayOf(".svg")

    /** How many sub-tasks a task may hold; the deploy flag lifts the limit. */
    fun getSubTaskQueue(funcDeployList: FUNC_DEPLOY_LIST?, postItem: Any?): Int =
        if (funcDeployList?.SUB_TASK_UNLIMIT.isNotNullOrEmpty()) Int.MAX_VALUE else 30

    /**
     * Offers the camera (writing to [file]) together with the gallery in one chooser; the result
     * comes back to [fragment] with [requestCode].
     */
    fun showCameraAppWithGalleryApp(fragment: androidx.fragment.app.Fragment, requestCode: Int, context: Context, isGuest: Boolean, file: java.io.File) {
        try {
            // FileProvider throws if the file is outside the provider's configured paths. That
            // exception, like any other thrown here, is only logged and nothing is launched.
            val uri = androidx.core.content.FileProvider.getUriForFile(context, "com.morningmate.flow.provider", file)
            // The write-permission grant lets the camera app store the picture at the content URI
            // that EXTRA_OUTPUT points to.
            val camera = android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val gallery = android.content.Intent(android.content.Intent.ACTION_PICK).setType("image/*")
            // The chooser wraps the gallery pick and adds the camera through
            // EXTRA_INITIAL_INTENTS, so both appear in one picker and either result comes back
            // under the same requestCode.
            val chooser = android.content.Intent.createChooser(gallery, null)
                .putExtra(android.content.Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(chooser, requestCode)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    object FlowCalendar {
        /**
         * Each pair holds a label resource and an offset. The multiples of 1440 read as minutes,
         * giving one day, two days and a week. All-day events get only the zero and day-based
         * choices, while timed events also get 10 minutes to 3 hours before the whole-day ones.
         */
        fun getEventNotificationList(isAllDay: Boolean): List<Pair<Int, Int>> {
            return if (isAllDay) {
                listOf(
                    R.string.ARRAY_A_000 to 0,
                    R.string.ARRAY_A_006 to 1440,
                    R.string.ARRAY_A_007 to 1440 * 2,
                    R.string.ARRAY_A_008 to 1440 * 7,
                )
            } else {
                listOf(
                    R.string.ARRAY_A_000 to 0,
                    R.string.ARRAY_A_001 to 10,
                    R.string.ARRAY_A_002 to 30,
                    R.string.ARRAY_A_003 to 60,
                    R.string.ARRAY_A_004 to 120,
                    R.string.ARRAY_A_005 to 180,
                    R.string.ARRAY_A_006 to 1440,
                    R.string.ARRAY_A_007 to 1440 * 2,
                    R.string.ARRAY_A_008 to 1440 * 7,
                )
            }
        }
    }
}
