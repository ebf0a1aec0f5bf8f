/*
 * Holds the web addresses the app opens, as constants on a companion object, so callers read them
 * as CommonUrl.NAME without an instance. Most entries are fixed strings. A few pick their value
 * from the Conf and EnterConfig flags: the tablet calendar and cloud service addresses are chosen
 * once, when the companion is first initialised. The dashboard address is recomputed on every
 * read. getAiReviewUrl combines a string resource with caller data, so it needs a Context.
 */
package com.brilalin.bizplay.collabo.comm.conf

import android.content.Context
import androidx.core.content.ContextCompat
import com.talrero.conf.EnterConfig
import com.brilalin.bizplay.collabo.R
import core.conf.Conf

class CommonUrl {

    companion object {
        const val SUFFIX_URL_MORNINGMATE = "brightdesk.example"
        const val SUFFIX_URL_FLOW = "collab-one.example"

        // 원클릭 도움말
        const val FLOW_SUPPORT_ARTICLE_URL = "https://support.collab-one.example/ko/flow/4403908397325"
        const val MORNING_MATE_SUPPORT_ARTICLE_URL = "https://support.brightdesk.example/articles/7206098"

        // 플로우 고객지원
        const val FLOW_SUPPORT_URL = "http://support.collab-one.example"
        const val MORNING_MATE_SUPPORT_URL= "https://support.brightdesk.example"

        const val KRX_CALENDAR_PLUS_MOBILE = "https://brightdesk.example/flow-renewal/view/thirdparty/calendar_plus_mobile_view.jsp"
        /**
         * The flag check is evaluated once, at companion initialisation. If isFlowDevServer is
         * true, the first address is used whatever Krx.isDevServer says. If isFlowDevServer is
         * false and Krx.isDevServer is true, the dev host is used. If both are false, the first
         * address is used again. A flag that changes later does not change this value.
         */
        private val KRX_CALENDAR_PLUS_TABLET_URL =
            if (EnterConfig.isFlowDevServer || !EnterConfig.Krx.isDevServer)
                "https://brightdesk.example/flow-renewal/view/thirdparty/calendar_plus_tablet_view.jsp"
            else
                "https://dev.stockhub.example/flow-renewal/view/thirdparty/calendar_plus_tablet_view.jsp"
        /**
         * Public read-only view of the private value above; every read returns the address fixed
         * at initialisation rather than re-checking the flags.
         */
        val KRX_CALENDAR_PLUS_TABLET: String get() = KRX_CALENDAR_PLUS_TABLET_URL

        const val MIRAE_EWS_CALENDAR = "https://brightdesk.example/flow-renewal/view/thirdparty/ews_calendar_tablet_view.jsp"
        const val MIRAE_DASHBOARD_TABLET = "https://brightdesk.example/mobileDashboard.act"

        const val KYOWON_KMEMBERS = "https://m.edumembers.example"
        const val KYOWON_ZOOM_LOGIN_URL = "https://zoom.us/ko/signin#/login"
        const val KYOWON_ETHICS =  "http://m.eduhouse.example/Footer/Ethics03"
        const val KYOWON_SUPPORT_URL =  "https://collab-one-help.example/hc/ko/sections/7254423769369"

        // 클라우드 서비스
        val CLOUD_SERVICE_ZOOM_URL: String =
            if (Conf.IS_MORNING_MATE) MORNING_MATE_SUPPORT_ARTICLE_URL else FLOW_SUPPORT_ARTICLE_URL

        // 재단 관련
        const val KSFC_SMART_REPORTING =    "https://devmgw.finfund.example/mobile/ezPaperless/ezPaperless.do"
        const val KSFC_AFTER_HOURS =  "https://devot.finfund.example/API/MobileAPI.jns"
        const val KSFC_DOCUMENT_CENTRALIZATION = "https://devecm.finfund.example/mobile/index_mobile.jsp"
        /**
         * Same address as the first branch of KRX_CALENDAR_PLUS_TABLET_URL, but fixed, with no
         * server-flag selection.
         */
        const val KSFC_CALENDAR_PLUS_TABLET = "https://brightdesk.example/flow-renewal/view/thirdparty/calendar_plus_tablet_view.jsp"

        const val KRX_APPROVAL = "https://gw-proxy.stockhub.example/mobile/user/login/actionLoginWithSecretKey.do"

        // 플로우 사용처
        const val FLOW_WHAT_TIME =  "http://whattime.co.kr/helpme/collaboneonboarding"
        const val PSNM_SOLUTION =   "https://tap.partner-solutions.example"

        // 플로우 공지사항 URL
        const val FLOW_NOTICE_URL =  "https://m.blog.naver.com/PostList.naver?blogId=collabone&categoryNo=67&from=postList&tab=1"

        // 플로우 6주년 기념 친구 추천하기 프로모션
        const val FLOW_6TH_ANNIVERSARY_URL =  "https://collab-one.example/recommend"

        // 플로우 공통 ( 메인, 서비스 선택 )
        const val FLOW_SERVICE_PLAN_URL =    "https://support.collab-one.example/ko/flow/115001721711"
        /**
         * Holds the same address as FLOW_SERVICE_PLAN_URL, so changing one does not change the
         * other.
         */
        const val FLOW_CHECK_PAYMENT_URL =  "https://support.collab-one.example/ko/flow/115001721711"
        const val FLOW_COMMON_SUPPORT_URL = "https://support.collab-one.example/ko/flow"

        const val ACCOUNT_SIGNOUT_URL_FLOW = "https://share.hsforms.com/1dVmveLQESX66whK8NcuFkAec1ox"
        const val ACCOUNT_SIGNOUT_URL_MORNINGMATE = "https://share.hsforms.com/11wH-oOtKSLyoFqYfJcNtggec1ox"
        const val ACCOUNT_SIGNOUT_URL_ENT = "https://share.hsforms.com/1o_aDqNhjSqi4W9l7IIICOgec1ox"
        const val ACCOUNT_SIGNOUT_URL_GKT_BIZWORKS = "https://share.hsforms.com/1yxzQjtsTROeTzluqzu8I1Qec1ox"

        /**
         * Kept with its trailing slash, so anything appended to it must not start with another
         * slash.
         */
        const val SERVER_FAIL_CHECK_URL = "https://release.collab-one.example/"

        // 메인
        const val FLOW_BANNER_MBTI_URL = "https://quizcamp.example/collab?utm_source=mbti&utm_medium=banner&utm_campaign=notice_mo&utm_content=210302_top_BT"

        const val KTFLOW_SUPPORT_URL = "https://docviewer.telcodesk.example:81/mview_scroll.php?FURL=https%3A%2F%2Fdocviewer.telcodesk.example%3A81%2FsMobile%2F%3Furl%3Dhttps%253A%252F%252Ftelcodesk.example%252FFLOW_DOWNLOAD_R001.act%253FRAND_KEY%253DFLOW_202012073816624_191ac091-fb4e-465c-a062-b4fca45e4c63%2526ATCH_SRNO%253D1002664%2526USER_ID%253Duser1%2526DUID%253D344965-764-817-166317%2526OBJ_CNTS_NM%253D%2526USE_INTT_ID%253DBFLOW_200805162638%2526ATCH_SRNO%253D1002664%26ext%3Dpdf%26page%3D%5BPAGE%5D%26size%3D1280*1024%26type%3Djpg%26webid%3Duser1%26signcode%3D&FTYPE=jpeg&&FFILENAME=telco+desk+%C3%AB%C2%A7%C2%A4%C3%AB%C2%89%C2%B4%C3%AC%C2%96%C2%BC+20201202.pdf&FEXT=pdf&FENCRYPT=0&FLIVESERVER=https://docviewer.telcodesk.example:81/sMobile/&FLTPATOKEN=abcde"
        const val KTFLOW_TERMS_URL = "https://telcodesk.example/terms.act"
        const val KTFLOW_PRIVACY_URL = "https://telcodesk.example/privacy.act"

        // 약관
        const val FLOW_TERMS_MARKETING_URL = "https://collab-one.example/kr/terms_marketing"

        // 플로우 바우처 이벤트
        const val FLOW_VOUCHER_INVITATION_URL  ="https://collab-one.example/invitation_event.act?EVENT_USER_ID="

        // 플로우 상담 ( 둘러보기, 온보딩 )
        const val FLOW_HAPPY_TALK = "https://happytalk.io/l/MSK2OU"
        /**
         * The three GLOBAL entries differ only in the numbered path segment before /meeting.
         */
        const val FLOW_WHAT_TIME_GLOBAL1 = "https://whattime.co.kr/brightdesk1/meeting"
        const val FLOW_WHAT_TIME_GLOBAL2 = "https://whattime.co.kr/brightdesk2/meeting"
        const val FLOW_WHAT_TIME_GLOBAL3 = "https://whattime.co.kr/brightdesk3/meeting"

        // 플로우 사용자 사례
        const val FLOW_USE_CASE_KB_CAPITAL =  "https://blog.naver.com/collabone/222919593000"
        const val FLOW_USE_CASE_SAMIC =  "https://blog.naver.com/collabone/222653870135"
        const val FLOW_USE_CASE_ELECTRONIC_NEWS = "https://blog.naver.com/collabone/221948293314"
        const val FLOW_USE_CASE_BGF_RETAIL = "https://blog.naver.com/collabone/222465883730"
        const val FLOW_USE_CASE_ELAND_INNOPLE = "https://blog.naver.com/collabone/222691067215"

        // 미팅 챗봇 구글 드라이브 이동
        const val FLOW_BANNER_GOOGLE_DRIVE_URL = "https://drive.google.com/drive/folders/1272fvXnEMvJY0xWhnbJfajKKx4GU1Rt-?usp=sharing"

        // 루틴 소개 이동
        const val FLOW_ROUTINE_INTRODUCE_URL = "https://support.collab-one.example/ko/flow/28798251658009"

        // AI 리뷰 이동
        fun getAiReviewUrl(context: Context, name:String, id: String, useInttId: String):String{
            // Reads the base address from the ai_review_url string resource of the given context,
            // so it follows whatever resource set that context resolves.
            val url = ContextCompat.getString(context, R.string.ai_review_url)
            // Appends the three values as the lastname, email and flow_id query parameters,
            // inserted exactly as passed with no escaping. For example, base "U" with name "Kim",
            // id "a@b" and useInttId "X" gives "U?lastname=Kim&email=a@b&flow_id=X".
            return "$url?lastname=$name&email=$id&flow_id=$useInttId"
        }

        //==================================================
        // 대시보드
        //==================================================
        val dashboardUrl: String
            /**
             * The getter of this property would also compile to getDashboardUrl on the JVM and
             * clash with the function below, so it is renamed for Java callers. It delegates to
             * that function, so each read re-evaluates the flags.
             */
            @JvmName("dashboardUrlValue") get() = getDashboardUrl()

        /**
         * Chooses the dashboard address from the current flags on every call; nothing is cached.
         */
        fun getDashboardUrl(): String {
            // IS_KRX is tested before IS_MIRAE_ASSET, so if both are set the KRX addresses win. If
            // neither is set, the mainPortalMobile address is returned.
            return if (Conf.IS_KRX) {
                // Within the KRX case, isFlowDevServer is checked before Krx.isDevServer. With
                // both true the result is the brightdesk address, and only Krx.isDevServer alone
                // gives the dev host.
                if (EnterConfig.isFlowDevServer) {
                    "https://brightdesk.example/dashBoardMobile.act"
                } else if(EnterConfig.Krx.isDevServer) {
                    "https://dev.stockhub.example/dashBoardMobile.act"
                } else {
                    "https://portal.stockhub.example/dashBoardMobile.act"
                }
            } else if(Conf.IS_MIRAE_ASSET) {
                "https://brightdesk.example/mobileDashboard.act"
            }
            else
                "https://brightdesk.example/mainPortalMobile.act"
        }

        //==================================================
        // 회사 소개
        //==================================================

        const val MORNING_MATE_PRICE_URL = "https://brightdesk.example/price"

        //==================================================
        // 요금제 서비스
        //==================================================
        const val MORNING_MATE_SERVICE_PLAN_URL = "https://support.brightdesk.example/en/collections/3894225-pricing-plans"

    }
}
