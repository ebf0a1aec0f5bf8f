/*
 * Keeps app settings and signed-in user state in several named preference files, one per nested
 * object, each extending Pref and handing its own file name to Pref's typed read and write
 * helpers. Config holds most account, URL, popup and security values in the CONFIG file; Push, the
 * three Filter objects, Device, DeviceOption, Cookie, UserInfo and Tutorial each use a file of
 * their own. Getters pass a default with every read, so a missing key or a wiped file reads back
 * as those defaults. A few Config values go through AES256Util, keyed either by KeyStore's user
 * key or by a stored CUR_TIME value that is itself encoded under that user key, so putCUR_TIME has
 * to run before the values keyed by it are written and read. BizPref.logout wipes whole files,
 * while Config.clearByLogout overwrites chosen keys and clears only the push and two filter files.
 */
package core.data.pref

import android.content.Context
import android.text.TextUtils

import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.crypto.KeyStore
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.pref.Pref

import core.conf.Conf
import core.data.R
import core.model.TextSizeType

import java.util.HashSet

/**
 * BizPref holds no keys of its own. It groups the preference objects and carries logout in its
 * companion, and each nested object extends Pref on its own, so the outer class serves only as a
 * namespace plus the sign-out routine.
 */
class BizPref : Pref() {
    companion object {
        /**
         * Wipes CONFIG (and SAVE, subject to the build checks in Config.clear), PUSH, ALL_FILTER
         * and PROJECT_FILTER, then writes a few values back. The TemporaryFilter, Device,
         * DeviceOption, Cookie, UserInfo and Tutorial files are left as they are. A null context
         * reaches Config.getFLOW_LANGUAGE first, whose context!! throws NullPointerException
         * before anything is cleared.
         */
        fun logout(context: Context?) {
            // Has to run before Config.clear, because the language keys live in the CONFIG file.
            // Read after the wipe, getFLOW_LANGUAGE would return its build-dependent default
            // instead of the user's choice.
            val userSelectedFlowLanguage = Config.getFLOW_LANGUAGE(context)
            // Read as a pair with the language so both can be restored. If the user never set a
            // language, this returns its default "N", and that default is what gets written back
            // below.
            val userSelectedFlowLanguageSettingYn = Config.getFLOW_LANGUAGE_SETTING_YN(context)

            PrintLog.printSingleLog("devlog", "clear data")

            // Clears the whole CONFIG file, so every Config getter afterwards returns its default
            // until written again. Whether SAVE is cleared too depends on the build checks inside
            // Config.clear.
            Config.clear(context)
            // Config.clearByLogout clears these same three files (PUSH and the two filters), so
            // both sign-out paths treat them alike.
            Push.clear(context)
            AllFilter.clear(context)
            ProjectFilter.clear(context)

            //로그아웃시 로그인 관련 권한 팝업 이력도 삭제
            Config.putPermissionShow(context, false)
            // isPermissionShow and isShowLoginPermissionActivity both default to true when their
            // key is absent, so right after the wipe they would read true. Writing false to both
            // makes them read false after logout instead.
            Config.putShowLoginPermissionActivity(context, false)

            //언어 세팅 복구
            Config.putFLOW_LANGUAGE(context, userSelectedFlowLanguage)
            // Written as an explicit value even when it only holds the default read earlier. From
            // then on the stored choice wins over the build-dependent default in getFLOW_LANGUAGE.
            Config.putFLOW_LANGUAGE_SETTING_YN(context, userSelectedFlowLanguageSettingYn)
        }
    }

    /**
     * The string passed to Filter is the preference file name. ALL_FILTER, PROJECT_FILTER and
     * TEMPORARY_FILTER therefore keep separate copies of the same keys, and clearing one leaves
     * the others intact.
     */
    object AllFilter : Filter("ALL_FILTER")
    object ProjectFilter : Filter("PROJECT_FILTER")
    object TemporaryFilter : Filter("TEMPORARY_FILTER")

    /**
     * Each accessor reads or writes one key in the file named by the constructor argument, and
     * every value is a String. The status and priority getters default to "Y", the filter flag to
     * "N", and start and end to "0". Since every accessor applies context!!, a null context throws
     * NullPointerException rather than returning the default.
     */
    open class Filter(name: String) : Pref() {
        /**
         * Declared var, but nothing in the class reassigns it. It serves as the file name for
         * every accessor and as the target of clear, so changing it would strand values already
         * saved under the old name.
         */
        private var FILTER_NAME = name

        /**
         * The key strings are identical in every Filter instance. They don't collide because each
         * instance reads and writes its own file.
         */
        private val FILTER_GB = "FILTER_GB"
        private val FILTER_YN = "FILTER_YN"
        private val FILTER_ORDER_TYPE = "FILTER_ORDER_TYPE"

        // 상태 체크
        private val FILTER_STTS_REQUEST = "FILTER_STTS_REQUEST"
        private val FILTER_STTS_PROGRESS = "FILTER_STTS_PROGRESS"
        private val FILTER_STTS_FEEDBACK = "FILTER_STTS_FEEDBACK"
        private val FILTER_STTS_COMPLETE = "FILTER_STTS_COMPLETE"
        private val FILTER_STTS_HOLD = "FILTER_STTS_HOLD"

        // 수신 우선 순위
        private val FILTER_PRIORITY_URGENCY = "FILTER_PRIORITY_URGENCY"
        private val FILTER_PRIORITY_HIGH = "FILTER_PRIORITY_HIGH"
        private val FILTER_PRIORITY_NORMAL = "FILTER_PRIORITY_NORMAL"
        private val FILTER_PRIORITY_LOW = "FILTER_PRIORITY_LOW"
        private val FILTER_PRIORITY_NONE = "FILTER_PRIORITY_NONE"

        // 시작일과 만료일
        private val FILTER_START = "FILTER_START"
        private val FILTER_END = "FILTER_END"
        private val FILTER_PROJECT_END = "FILTER_PROJECT_END"

        /**
         * Removes the whole file for this filter, so the next read of any key returns its default;
         * getFilterSttsHold, for example, goes back to "Y". A null ctx throws at the !!.
         */
        fun clear(ctx: Context?) {
            clearPreferences(ctx!!, FILTER_NAME)
        }

        fun getFilterGb(context: Context?): String {
            // 전체 필터 1 , 작성자 필터 2
            return getString(context!!, FILTER_NAME, FILTER_GB, "1")
        }

        /**
         * Stores the value as given, null included. The getter does no validation either, so a
         * code outside the two documented above comes back unchanged.
         */
        fun setFilterGb(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_GB, value)

        fun getFilterYn(context: Context?): String {
            // 설정 추가되면 Y , 아니면 N
            return getString(context!!, FILTER_NAME, FILTER_YN, "N")
        }

        /**
         * FILTER_YN defaults to "N" and nothing here sets it when other keys change. Callers that
         * change status or priority keys have to update it themselves.
         */
        fun setFilterYn(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_YN, value)

        /**
         * Order type falls back to "STTS" when nothing is stored or the file was cleared.
         */
        fun getFilterOrderType(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_ORDER_TYPE, "STTS")
        }

        fun setFilterOrderType(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_ORDER_TYPE, value)

        /**
         * All five status getters default to "Y", so a status key that was never written counts as
         * selected. A filter meant to hide some statuses must write "N" to them explicitly.
         */
        fun getFilterSttsRequest(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_STTS_REQUEST, "Y")
        }

        /**
         * Like the other setters, writes the value through unchanged. Nothing enforces "Y"/"N", so
         * a lowercase "y" is stored and returned as "y".
         */
        fun setFilterSttsRequest(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_STTS_REQUEST, value)

        fun getFilterSttsProgress(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_STTS_PROGRESS, "Y")
        }

        fun setFilterSttsProgress(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_STTS_PROGRESS, value)

        fun getFilterSttsFeedback(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_STTS_FEEDBACK, "Y")
        }

        fun setFilterSttsFeedback(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_STTS_FEEDBACK, value)

        fun getFilterSttsComplete(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_STTS_COMPLETE, "Y")
        }

        fun setFilterSttsComplete(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_STTS_COMPLETE, value)

        fun getFilterSttsHold(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_STTS_HOLD, "Y")
        }

        fun setFilterSttsHold(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_STTS_HOLD, value)

        /**
         * The five priority getters, starting here, also default to "Y", so a cleared filter file
         * reads back with every priority selected.
         */
        fun getFilterPriorityUregency(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_PRIORITY_URGENCY, "Y")
        }

        fun setFilterPriorityUregency(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_PRIORITY_URGENCY, value)

        fun getFilterPriorityHigh(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_PRIORITY_HIGH, "Y")
        }

        fun setFilterPriorityHigh(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_PRIORITY_HIGH, value)

        fun getFilterPriorityNormal(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_PRIORITY_NORMAL, "Y")
        }

        fun setFilterPriorityNormal(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_PRIORITY_NORMAL, value)

        fun getFilterPriorityLow(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_PRIORITY_LOW, "Y")
        }

        fun setFilterPriorityLow(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_PRIORITY_LOW, value)

        fun getFilterPriorityNone(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_PRIORITY_NONE, "Y")
        }

        fun setFilterPriorityNone(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_PRIORITY_NONE, value)

        /**
         * Start and end default to "0", while the project end below defaults to "". Code testing
         * whether a date is set must check these two keys differently.
         */
        fun getFilterStart(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_START, "0")
        }

        fun setFilterStart(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_START, value)

        fun getFilterEnd(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_END, "0")
        }

        fun setFilterEnd(context: Context?, value: String?) = setString(context!!, FILTER_NAME, FILTER_END, value)

        fun getFilterProjectEnd(context: Context?): String {
            return getString(context!!, FILTER_NAME, FILTER_PROJECT_END, "")
        }

        /**
         * Unlike the other setters, this one takes a non-null String, so Kotlin callers cannot
         * store null for the project end.
         */
        fun setFilterProjectEnd(context: Context?, value: String) = setString(context!!, FILTER_NAME, FILTER_PROJECT_END, value)
    }


    /**
     * Nearly every accessor takes a nullable Context and applies !!, so a null throws
     * NullPointerException instead of falling back to the default. All keys are private except
     * PREF_NAME and the permission-response KEY_* constants. Plain values are stored as given;
     * only the user ID, registration time, email, phone number, user name and CUR_TIME go through
     * AES256Util.
     */
    object Config : Pref() {
        /**
         * Every accessor below uses this file except the save-user-ID pair, which uses SAVE.
         * Config.clear wipes this file and, depending on build checks, SAVE as well.
         */
        const val PREF_NAME = "CONFIG"

        /**
         * Changing any stored key string orphans values already saved under the old string on
         * devices: getters would fall back to their defaults and the old entries would stay
         * unread.
         */
        private const val LAST_LOGIN_DATE = "LAST_LOGIN_DATE"                              //최종 로그인 일자

        private const val APP_STORE_URL = "APP_STORE_URL"
        private const val BIZ_URL = "BIZ_URL"                                              //업무도메인 Gateway URL
        private const val CONTACT_URL = "CONTACT_URL"                                      //contacts server gateway URL
        private const val C_MEMBER_URL = "C_MEMBER_URL"                                    //계정도메인 URL
        private const val C_FORGET_PW_URL = "C_FORGET_PW_URL"                              //계정도메인 PW찾기 URL
        private const val C_FORGET_ID_URL = "C_FORGET_ID_URL"                              //계정도메인 ID찾기 URL
        private const val BOARD_TOKEN = "BOARD_TOKEN"                                      //board token

        // 서비스 판별을 위한 항목
        private const val USE_INTT_ID = "USE_INTT_ID"                                      //전자결재 연결 inttId
        private const val TTL = "TTL"                                                      //전자결재 연결 회사명
        private const val BSNN_NM = "BSNN_NM"                                              //전자결재 연결 업태명

        // channel
        private const val CHANNEL_ID = "CHANNEL_ID"
        private const val CHANNEL_ID_PROJECT = "CHANNEL_ID_PROJECT"                        //업무 채널아이디
        private const val CHANNEL_ID_CHATTING = "CHANNEL_ID_CHATTING"                      //채팅 채널아이디
        private const val CHANNEL_ID_NOTE = "CHANNEL_ID_NOTE"                              //쪽지 채널아이디

        // notification sound
        private const val NOTIFICATION_PROJECT_SOUND = "NOTIFICATION_PROJECT_SOUND"        //업무 사운드
        private const val NOTIFICATION_CHATTING_SOUND = "NOTIFICATION_CHATTING_SOUND"      //채팅 사운드

        private const val USER_ID = "USER_ID"                                              // 사용자 계정 ID
        private const val EML = "EML"                                                      // 이메일

        private const val KEY_EVERNOTE_YN = "KEY_EVERNOTE_YN"                              //에버노트 사용 유무

        private const val SUB_DOMAIN = "SUB_DOMAIN"                                        //멤버사 서브도메인
        private const val SUB_DOMAIN_NAME = "SUB_DOMAIN_NAME"                              //멤버사 서브도메인 명
        private const val KEY_TEAM_DOMAIN = "KEY_TEAM_DOMAIN"
        private const val SHOW_RECOMMEND_CONTACT_YN = "SHOW_RECOMMEND_CONTACT_YN"          //연락처 연동팝업;0선동불필요,1팝업,2선동필요
        private const val SHOW_RECOMMEND_CONTACT_YN_BY_UPDATE = "SHOW_RECOMMEND_CONTACT_YN_BY_UPDATE"          //업데이트 유도 연락처 연동팝업 Y:팝업 N:미팝업
        private const val AUTO_SYNC_PHONE_CONTACT = "AUTO_SYNC_PHONE_CONTACT"              //연락처 자동 연동
        private const val SHOW_COACHMARK_YN = "SHOW_COACHMARK_YN"                          //코치마크 Y:코치마크 N:미코치마크
        private const val KEY_IS_BUSINESS_BUY_YN = "KEY_IS_BUSINESS_BUY_YN"                //사업자 등록 여부 Y:사업자(buy) N:일반(free)
        private const val KEY_IS_ECOMMERCE_PRODUCT_TAG = "KEY_IS_ECOMMERCE_PRODUCT_TAG"    //상품 태그 여부
        private const val KEY_IS_ECOMMERCE_SALES_REPORT = "KEY_IS_ECOMMERCE_SALES_REPORT"  //판매 현황 링크 여부
        private const val MAIN_FAVORITE_LIST_YN = "MAIN_FAVORITE_LIST_YN"
        private const val KEY_ECOMMERCE_LINKED_DOMAIN = "KEY_ECOMMERCE_LINKED_DOMAIN"      //이커머스 도메인

        private const val KEY_SHOW_USER_INVITE_TOOLTIP = "KEY_SHOW_USER_INVITE_TOOLTIP"    //사용자 초대 메뉴 툴팁
        private const val SHOW_SUB_TASK_TOOLTIP = "SHOW_SUB_TASK_TOOLTIP"
        private const val SHOW_TEMPORARY_POST_TOOLTIP = "SHOW_TEMPORARY_POST_TOOLTIP"
        private const val KEY_IS_ODD_YN = "KEY_IS_ODD_YN"                                  //ODD 여부

        private const val IS_FIRST = "IS_FIRST"                                            //최초 앱 실행 여부
        private const val SHOWING_LOCK_SCREEN = "SHOWING_LOCK_SCREEN"                      //잠금화면 on/off
        private const val KEY_DETAIL_VIEW_TYPE = "KEY_DETAIL_VIEW_TYPE"                    //상세보기 화면 유형 (전체/핵심만)
        private const val THEME = "THEME"                                                  // 테마 설정
        private const val KEY_IS_LOGIN_PERMISSION_ACTIVITY = "KEY_IS_LOGIN_PERMISSION_ACTIVITY"    // Flag for displaying login permission activity.
        private const val KEY_IS_PERMISSION_SHOW = "KEY_IS_PERMISSION_SHOW" // permission 팝업 show 여부

        private const val DBFI_WIFI_ON = "DBFI_WIFI_ON"                                    //WIFI 연결 여부
        private const val EMPL_PHTG = "EMPL_PHTG"                                          //사원사진
        private const val CURRENT_APP_VERSION = "CURRENT_APP_VERSION"                      //현재버전
        private const val MARKET_APP_VERSION = "MARKET_APP_VERSION"                        //마켓버전

        private const val KEY_CUR_TIME = "KEY_CUR_TIME"

        private const val LOGINTYPE = "LOGINTYPE"                      //자동로그인:M_AUTO, 자동로그인x:M_PASS
        private const val AUTOLOGIN_YN = "AUTOLOGIN_YN"                //자동 로그인 사용 여부 default true
        private const val MG_RECV_LAST_MSG = "MG_RECV_LAST_MSG"

        /**
         * The deprecated keys are still read and written by accessors below: the invite pair
         * (which is not deprecated itself), the first-login-by-invite pair, the referrer pair and
         * the LOGIN_DATE pair. Removing a constant means removing those accessors too.
         */
        @Deprecated("")
        private const val LOGIN_BY_INVITE = "LOGIN_BY_INVITE"
        @Deprecated("")
        private const val LOGIN_BY_INVITE_REFERRER = "LOGIN_BY_INVITE_REFERRER"
        @Deprecated("")
        private const val FIRST_LOGIN_BY_INVITE = "FIRST_LOGIN_BY_INVITE"
        @Deprecated("") // use LAST_LOGIN_DATE
        private const val LOGIN_DATE = "LOGIN_DATE"
        private const val FIRST_INSTALL = "FIRST_INSTALL"

        // 업데이트 알리는 팝업
        private const val UPDATE_CHECK = "UPDATE_CHECK"                                    //업데이트 알림 여부
        private const val UPDATE_CHECK_COUNT = "UPDATE_CHECK_COUNT"                        //앱 실행 횟수
        private const val UPDATE_CHECK_DATE = "UPDATE_CHECK_DATE"                          //업데이트 체크한 날짜
        private const val UPDATE_APP_TYPE = "UPDATE_APP_TYPE"                              //앱 업데이트 버전 타입 => update / compulsory
        private const val UPDATE_DATE = "UPDATE_DATE"

        private const val FLOW_LANGUAGE = "FLOW_LANGUAGE"                                  //언어 팩
        private const val FLOW_LANGUAGE_SETTING_YN = "FLOW_LANGUAGE_SETTING_YN"            //언어 직접 설정 여부
        private const val INVISIBLE_INVITE_MENU = "INVISIBLE_INVITE_MENU"                  //초대 메뉴 표시 여부(멤버사용)
        private const val EMAIL_CERT_COMPLETE = "EMAIL_CERT_COMPLETE"                      //이메일 인증요청 여부

        private const val RGSN_DTTM = "RGSN_DTTM"
        private const val NEED_ENTER_GUEST_USER_PROFILE = "NEED_ENTER_GUEST_USER_PROFILE"
        private const val IS_OREO_PUSH_ALARM_UPDATE_YN = "IS_OREO_PUSH_ALARM_UPDATE_YN"    //오레오 푸시 채널 업데이트 해야되는지 여부
        private const val CMNM_CD = "CMNM_CD"                                              //메신저 아이템 제조사 코드
        private const val CMNM_YN = "CMNM_YN"                                              //메신저 아이템 사용 여부
        private const val CMPN_NO = "CMPN_NO"                                              //메신저 회사번호
        private const val CMPN_NTNL_CD = "CMPN_NTNL_CD"                                    //메신저 회사 국가 코드
        private const val PTL_ID = "PTL_ID"                                                //메신저 포탈계정
        private const val CLPH_NO = "CLPH_NO"                                              //메신저 휴대폰번호
        private const val CLPH_NTNL_CD = "CLPH_NTNL_CD"                                    //메신저 국가코드
        private const val EMPL_CD = "EMPL_CD"                                              //사원코드
        private const val PRFL_PHTG = "PRFL_PHTG"                                          //프로필 사진
        private const val USER_NM = "USER_NM"                                              //사용자 이름
        private const val DVSN_CD = "DVSN_CD"                                              //부서 코드
        private const val JBCL_NM = "JBCL_NM"                                              //직급명
        private const val DVSN_NM = "DVSN_NM"                                              //부서명
        private const val FCM_TOKEN = "FCM_TOKEN"                                          //FCM Token
        private const val KEY_FCM_TOKEN_REFRESH_YN = "KEY_FCM_TOKEN_REFRESH_YN"            // FCM 토큰생성 체크

        /* 자동로그인 > 토큰 로그인 */
        private const val SAVE = "SAVE"                                                    //save preference name
        private const val KEY_FINGER_PRIVATE_KEY = "KEY_FINGER_PRIVATE_KEY"                //지문개인키
        private const val KEY_PIN_PRIVATE_KEY = "KEY_PIN_PRIVATE_KEY"                      //핀번호개인키
        private const val KEY_PASSWORD = "KEY_PASSWORD"                                    //비밀번호
        /**
         * The constant is named KEY, but the string stored on disk is different. Search by the
         * string when inspecting the preference file; getKEY and putKEY are the only accessors
         * using it.
         */
        private const val KEY = "KEY_RSA_ENCRYPT_KEY"                                      //암,복호파라미터
        private const val KEY_FINGERPRINT_ERROR_YN = "KEY_FINGERPRINT_ERROR_YN"            //지문인증오류

        private const val KEY_FINGERPRINT_YN = "KEY_FINGERPRINT_YN"                        //기기-지문인증여부
        private const val KEY_ENCRYPT_PASSWORD = "KEY_ENCRYPT_PASSWORD"                    //로그인시 패스워드 암호화시 필요

        //관리자용
        private const val KEY_PLAN_NAME = "KEY_PLAN_NAME"                                  //라이센스 플랜이름
        private const val KEY_PLAN_ID = "KEY_PLAN_ID"                                      //라이센스 플랜아이디
        private const val KEY_STORAGE_YN = "KEY_STORAGE_YN"                                 //용량초과여부
        /* 자동로그인 > 일반 로그인 */
        private const val KEY_SAVE_USER_ID = "KEY_SAVE_USER_ID"                            //기억하기
        private const val KEY_USER_PASSWORD = "KEY_USER_PASSWORD"                          //비밀번호 암호화
        private const val KEY_USER_PASSWORD_ENCRYPT_YN = "KEY_USER_PASSWORD_ENCRYPT_YN"    //비밀번호 암호화 여부

        /**
         * No accessor in Config reads these public keys. The only way this object offers to write
         * them is setExistKeyOfBoolean, which takes the key from the caller and stores a Boolean
         * in CONFIG.
         */
        const val KEY_NOTIFICATION = "KEY_IS_RESPONSE_PERMISSIONS_NOTIFICATION"
        const val KEY_CAMERA = "KEY_IS_RESPONSE_PERMISSIONS_CAMERA"
        const val KEY_RECORD_AUDIO = "KEY_RECORD_AUDIO"
        const val KEY_READ_EXTERNAL_STORAGE = "KEY_IS_RESPONSE_PERMISSIONS_READ_EXTERNAL_STORAGE"
        const val KEY_WRITE_EXTERNAL_STORAGE = "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE"
        const val KEY_READ_PHONE_STATE = "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_STATE"
        const val KEY_READ_PHONE_NUMBERS = "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_NUMBERS"
        const val KEY_READ_CONTACTS = "KEY_IS_RESPONSE_PERMISSIONS_READ_CONTACTS"
        const val KEY_WRITE_CONTACTS = "KEY_WRITE_CONTACTS"
        const val KEY_MEDIA_IMAGES_AND_VIDEO = "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO"

        // 팝업 사용
        /* 에디터 팝업 */
        // 에디터버전 (사용가능버전)
        private const val KEY_EDITOR_VER = "KEY_EDITOR_VER"
        // 사용가능한 에디터 배포날짜
        private const val KEY_EDITOR_DATE = "KEY_EDITOR_DATE"
        // 에디터캐시디렉토리지우기
        private const val KEY_EDITOR_CACHE_CLEAR = "KEY_EDITOR_CACHE_CLEAR"
        private const val NOTICE_SRNO = "NOTICE_SRNO"                                      // 공지사항
        private const val NOTICE_SHOW_AT_START = "NOTICE_SHOW_AT_START"                    // 시작 시 공지사항 팝업 표시 여부
        private const val NOTICE_DO_NOT_SHOW = "NOTICE_DO_NOT_SHOW"                        // 공지사항 다시 보지 않기
        private const val REVIEW_SHOW_AT_START = "REVIEW_SHOW_AT_START"                    // 시작 시 앱 리뷰 팝업 표시 여부
        private const val UPDATE_SHOW_AT_START = "UPDATE_SHOW_AT_START"                    // 시작 시 권장업데이트 팝업 표시 여부
        private const val LIMIT_SHOW_AT_START = "LIMIT_SHOW_AT_START"                      // 시작 시 용량초과 알림 팝업 표시 여부
        private const val BANNER_SHOW_AT_START = "BANNER_SHOW_AT_START"                    // banner show at start
        private const val CURRENT_DATE = "CURRENT_DATE"                                    // 오늘날짜

        private const val IS_MULTI_IMAGE_CHECKED = "IS_MULTI_IMAGE_CHECKED"                // 여러장 첨부 여부
        private const val KEY_IMAGE_QUALITY = "KEY_IMAGE_QUALITY"                          // 이미지 화질

        private const val KEY_INCORRECT_COUNT = "KEY_INCORRECT_COUNT"                      //핀번호/생체인식 틀린횟수
        private const val CONTRACT_CHANGE = "CONTRACT_CHANGE"
        private const val KEY_TEXT_SIZE_TYPE = "KEY_TEXT_SIZE_TYPE"                        // 글자크기
        private const val TEXT_SIZE = "TEXT_SIZE"

        private const val PUBLIC_LINK_YN = "PUBLIC_LINK_YN"                                // 공유링크 제어 Y:공유링크 사용가능, N:공유링크 사용 불가
        private const val RESTRICT_CAPTURE_YN = "RESTRICT_CAPTURE_YN"                      //캡처 제어 Y:캡처제어 동작, N:캡처 제어 미동작
        private const val TOUR_BANNER_YN = "TOUR_BANNER_YN"                                //둘러보기 배너
        private const val PROJECT_INTRODUCE_USECASE_SHOW_YN = "PROJECT_INTRODUCE_USECASE_SHOW_YN"  //둘러보기 팝업

        // 인증방법 서버에서 받은것 저장
        private const val TEAM_JOIN_STTS = "TEAM_JOIN_STTS"                                //멤버사 가입상태
        /**
         * The stored string carries a prefix the constant name lacks, so renaming either breaks
         * the link to values already saved.
         */
        private const val FIRST_INIT_YN = "ENT_FIRST_INIT_YN"                              //성공적으로 도메인 초기화가 안된 경우 미부여

        private const val LIST_VIEW_CD = "LIST_VIEW_CD"
        private const val LIST_UPDATE_ORDER = "LIST_UPDATE_ORDER"
        private const val LIST_INQUIRY = "LIST_INQUIRY"

        private const val MB_DOWN_YN = "MB_DOWN_YN"                                        //모바일파일 다운로드 제어 Y:다운가능, N:다운불가
        private const val FLOWACCOUNT_CERT_STEP = "FLOWACCOUNT_CERT_STEP"                   // account cert step

        private const val HOME_CALENDAR_OPEN = "HOME_CALENDAR_OPEN"
        private const val HOME_MAIL_OPEN = "HOME_MAIL_OPEN"
        private const val HOME_APPROVAL_OPEN = "HOME_APPROVAL_OPEN"
        private const val HOME_BOARD_OPEN = "HOME_BOARD_OPEN"
        private const val HOME_TASK_OPEN = "HOME_TASK_OPEN"

        private const val IS_SHOW_RENEWAL_POPUP = "IS_SHOW_RENEWAL_POPUP"                   // 재구매시 팝업 표시 여부 boolean

        private const val IS_SHOW_FREE_POPUP_DATE = "IS_SHOW_FREE_POPUP_DATE"               // FREE 플랜용 미결제 팝업 표시해주는 날짜
        private const val IS_SHOW_FAIL_PAY_POPUP_DATE = "IS_SHOW_FAIL_PAY_POPUP_DATE"       // 결제 실패 시 팝업 표시해주는 날짜
        private const val IS_SHOW_CHANGE_PAY_POPUP_DATE = "IS_SHOW_CHANGE_PAY_POPUP_DATE"   // 결제 변경 팝업 표시해주는 날짜
        private const val IS_SHOW_AFTER_SERVICE_PLAN_POPUP_DATE = "IS_SHOW_AFTER_SERVICE_PLAN_POPUP_DATE"

        private const val FREE_USER_SHOW_BUSINESS_DATE = "FREE_USER_SHOW_BUSINESS_DATE"    // free 사용자에 대한 사업자 등록 팝업 표기 여부
        private const val STTS = "STTS"                                                    // 가입 상태
        private const val FNSH_DT = "FNSH_DT"                                              // 가입 만료 날짜
        private const val STTG_DT = "STTG_DT"                                              // 가입 설정 날짜

        //프로젝트 만들기제한 설정
        private const val KEY_PRJ_MK_LMT_YN = "KEY_PRJ_MK_LMT_YN"

        private const val KEY_SSO_TOKEN = "KEY_SSO_TOKEN"

        private const val KEY_IS_APP_FIRST_START = "KEY_IS_APP_FIRST_START"
        private const val KEY_IS_ENABLED_NOT_READ_NOTIFICATION = "KEY_IS_ENABLED_NOT_READ_NOTIFICATION"

        private const val KEY_TEMPORARY_LOGIN_TYPE = "KEY_TEMPORARY_LOGIN_TYPE"

        // google drive folder linked status
        private const val KEY_GOOGLE_DRIVE_INTEGRATED = "KEY_GOOGLE_DRIVE_INTEGRATED"
        private const val KEY_GOOGLE_DRIVE_INTEGRATED_TOOLTIP_SHOW = "KEY_GOOGLE_DRIVE_INTEGRATED_TOOLTIP_SHOW"

        private const val APP_INFO = "APP_INFO"
        private const val BLOCK_USER = "BLOCK_USER"
        private const val MENU_INFO = "MENU_INFO"
        private const val KEY_CATEGORY_LIST = "KEY_CATEGORY_LIST"
        private const val KEY_CATEGORY_COLOR = "KEY_CATEGORY_COLOR"
        private const val CHAT_KEYBOARD_OPTIONS = "CHAT_KEYBOARD_OPTIONS"
        private const val KEYBOARD_HEIGHT = "KEYBOARD_HEIGHT"
        private const val KEYBOARD_LANDSCAPE_HEIGHT = "KEYBOARD_LANDSCAPE_HEIGHT"
        private const val KEY_CHATTING_SOCKET_URL = "KEY_CHATTING_SOCKET_URL"
        private const val WRITTEN_AGREEMENT_CNTN = "WRITTEN_AGREEMENT_CNTN"
        private const val WRITTEN_AGREEMENT_YN = "WRITTEN_AGREEMENT_YN"
        private const val EMPL_UPDATE_DATE = "EMPL_UPDATE_DATE"
        private const val CONTRACT_UPDATE_DATE = "CONTRACT_UPDATE_DATE"
        private const val FUNC_DEPLOY_LIST = "FUNC_DEPLOY_LIST"
        private const val MAIL_PUSH_REGIST_TIME = "MAIL_PUSH_REGIST_TIME"
        private const val MOBILE_WATERMARK_YN = "MOBILE_WATERMARK_YN"
        private const val INCOMING_CALL_VIEW_YN = "INCOMING_CALL_VIEW_YN"

        /**
         * Wipes CONFIG, then wipes SAVE only when none of the three Conf checks is true. In builds
         * where any of them is true, the remembered user ID survives. If ctx is null the first
         * call throws; after that, ctx is smart-cast to non-null for the second call.
         */
        fun clear(ctx: Context?) {
            clearPreferences(ctx!!, PREF_NAME)

            if (!Conf.IS_DBFINANCE && !Conf.IS_MIRAE_ASSET && !Conf.isCloud()) {
                clearPreferences(ctx, SAVE)
            }
        }

        /**
         * Unlike clear, leaves the CONFIG file in place and overwrites chosen keys. Identity and
         * domain values become "", start-up popup flags go back to true, the fingerprint flags to
         * "N" and the wrong-entry counter to 0. Keys not listed keep their values, among them the
         * language, BIZ_URL, CUR_TIME, email, private keys and board token. The PUSH file and the
         * two filter files are cleared whole.
         */
        fun clearByLogout(ctx: Context) {
            putSubDomain(ctx, "")
            putTeamDomain(ctx, "")
            putTeamDomainName(ctx, "")
            // For a non-null empty string, putUserId skips aesEncode and stores "" directly.
            // putUserNm two lines below has no such shortcut and passes "" through aesEncode.
            putUserId(ctx, "")
            putUserPassword(ctx, "")
            putUserNm(ctx, "")
            putLoginType(ctx, "")
            putFlowAccountCertStep(ctx, "")
            // AUTOLOGIN_YN defaults to true, so false has to be written; merely removing the key
            // would make getAutoLoginTF read true again.
            putAutoLoginTF(ctx, false)
            putNoticeShowAtStart(ctx, true)
            putReviewShowAtStart(ctx, true)
            putUpdateShowAtStart(ctx, true)
            putLimitShowAtStart(ctx, true)
            // The five *ShowAtStart flags all default to true, so writing true here matches a
            // fresh install and lets those start-up popups appear again after the next sign-in.
            putBannerShowAtStart(ctx, true)
            putFcmToken(ctx, "")
            putFcmTokenRefreshYn(ctx, "Y") // 로그아웃시에도 토큰갱신을 위해서 Y를 부여
            putUpdateCheckCount(ctx, "")
            putUpdateCheckDate(ctx, "")
            putCurrentDate(ctx, "")
            putPassword(ctx, "")
            // Both fingerprint flags are set to "N" and the counter to 0, which are also their
            // getters' defaults, so after logout these keys read as if never set.
            putFingerprintYn(ctx, "N")
            putFingerprintErrorYn(ctx, "N")
            putIncorrectCount(ctx, 0)

            putTeamJoinStts(ctx, "")

            // 푸쉬 데이터 초기화 (재로그인 시 예전 데이터가 조회되서 사전 작업)
            Push.clear(ctx)
            AllFilter.clear(ctx)
            ProjectFilter.clear(ctx)
        }

        fun getMgRecvLastMsg(ctx: Context?) = getString(ctx!!, PREF_NAME, MG_RECV_LAST_MSG, "")
        fun setMgRecvLastMsg(ctx: Context?, value: String?) = setString(ctx!!, PREF_NAME, MG_RECV_LAST_MSG, value)

        /**
         * Defaults to true, so the renewal popup counts as pending until
         * putShowRenewalPopup(false) is stored. Neither clear path other than the CONFIG wipe
         * resets it.
         */
        fun isShowRenewalPopup(context: Context?): Boolean {
            return getBoolean(context!!, PREF_NAME, IS_SHOW_RENEWAL_POPUP, true)
        }
        fun putShowRenewalPopup(context: Context?, value: Boolean) {
            setBoolean(context!!, PREF_NAME, IS_SHOW_RENEWAL_POPUP, value)
        }

        /**
         * IS_FIRST and KEY_IS_APP_FIRST_START are separate keys, both defaulting to true; writing
         * one does not change the other.
         */
        fun isFirst(context: Context?) = getBoolean(context!!, PREF_NAME, IS_FIRST, true)
        fun setIsFirst(context: Context?, value: Boolean) {
            setBoolean(context!!, PREF_NAME, IS_FIRST, value)
        }

        fun getUSER_BUY_YN(context: Context?) = getString(context!!, PREF_NAME, KEY_IS_BUSINESS_BUY_YN, "N")
        fun putUSER_BUY_YN(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_IS_BUSINESS_BUY_YN, value)

        /**
         * The password is stored exactly as passed in, with no AES step, unlike USER_ID or EML.
         * clearByLogout writes "" here.
         */
        fun getPassword(context: Context?) = getString(context!!, PREF_NAME, KEY_PASSWORD, "")
        fun putPassword(context: Context?, value: String?) {
            setString(context!!, PREF_NAME, KEY_PASSWORD, value)
        }

        /**
         * Derived, not stored: returns "Y" when KEY_PASSWORD holds any non-empty string and "N"
         * when it is missing or empty. After clearByLogout's putPassword(ctx, ""), it returns "N".
         */
        fun getPasswordYn(context: Context?) = if (TextUtils.isEmpty(getString(context!!, PREF_NAME, KEY_PASSWORD, ""))) "N" else "Y"

        fun getEncryptPassword(context: Context?) = getString(context!!, PREF_NAME, KEY_ENCRYPT_PASSWORD, "")
        fun putEncryptPassword(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_ENCRYPT_PASSWORD, value)

        /**
         * The finger and PIN private keys are plain strings. clearByLogout does not reset them;
         * only a full CONFIG wipe through clear removes them.
         */
        fun getFingerPrivateKey(context: Context?) = getString(context!!, PREF_NAME, KEY_FINGER_PRIVATE_KEY, "")
        fun putFingerPrivateKey(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_FINGER_PRIVATE_KEY, value)

        fun getPinPrivateKey(context: Context?) = getString(context!!, PREF_NAME, KEY_PIN_PRIVATE_KEY, "")
        fun putPinPrivateKey(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_PIN_PRIVATE_KEY, value)

        fun getPRJ_MK_LMT_YN(context: Context?) = getString(context!!, PREF_NAME, KEY_PRJ_MK_LMT_YN, "")
        fun putPRJ_MK_LMT_YN(context: Context?, value: String) = setString(context!!, PREF_NAME, KEY_PRJ_MK_LMT_YN, value)

        /**
         * clearByLogout empties the user password, but the encrypt-YN flag below is not reset and
         * keeps its last value.
         */
        fun getUserPassword(context: Context?) = getString(context!!, PREF_NAME, KEY_USER_PASSWORD, "")
        fun putUserPassword(context: Context?, value: String?) {
            setString(context!!, PREF_NAME, KEY_USER_PASSWORD, value)
        }

        fun getUSER_PASSWORD_ENCRYPT_YN(context: Context?) = getString(context!!, PREF_NAME, KEY_USER_PASSWORD_ENCRYPT_YN, "N")
        fun putUSER_PASSWORD_ENCRYPT_YN(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_USER_PASSWORD_ENCRYPT_YN, value)

        /**
         * Reads from SAVE, not CONFIG. Config.clear may leave it in place depending on build
         * checks, and clearByLogout never touches it.
         */
        fun getSaveUserId(context: Context?) = getString(context!!, SAVE, KEY_SAVE_USER_ID, "")
        fun putSaveUserId(context: Context?, value: String?) = setString(context!!, SAVE, KEY_SAVE_USER_ID, value)

        /**
         * Phone-contact auto sync defaults to "Y", so it counts as enabled until "N" is written.
         */
        fun getAutoSyncPhoneContact(context: Context?) = getString(context!!, PREF_NAME, AUTO_SYNC_PHONE_CONTACT, "Y")
        fun putAutoSyncPhoneContact(context: Context?, value: String?) = setString(context!!, PREF_NAME, AUTO_SYNC_PHONE_CONTACT, value)

        /**
         * Ignores its context and returns a fixed address; nothing is read from preferences.
         */
        fun getKaKaoTemplateDomainImageUrl(context: Context?) = "https://app.example/img/template_480x480.png"

        fun getIS_ODD_YN(context: Context?) = getString(context!!, PREF_NAME, KEY_IS_ODD_YN, "N")
        fun putIS_ODD_YN(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_IS_ODD_YN, value)

        /**
         * Stored as the text of a Boolean rather than through setBoolean. toBooleanStrictOrNull
         * accepts only exactly "true" or "false", so a stored "TRUE" or "" gives null, which the
         * elvis turns into false. The tooltip pair below follows the same rule.
         */
        fun getGoogleDriveIntegrated(context: Context?) = getString(context!!, PREF_NAME, KEY_GOOGLE_DRIVE_INTEGRATED, "false").toBooleanStrictOrNull() ?: false
        fun putGoogleDriveIntegrated(context: Context?, value: Boolean) = setString(context!!, PREF_NAME, KEY_GOOGLE_DRIVE_INTEGRATED, value.toString())

        fun getGoogleDriveIntegrateTooltipShowed(context: Context?) = getString(context!!, PREF_NAME, KEY_GOOGLE_DRIVE_INTEGRATED_TOOLTIP_SHOW, "false").toBooleanStrictOrNull() ?: false
        fun putGoogleDriveIntegrateTooltipShow(context: Context?, value: Boolean) = setString(context!!, PREF_NAME, KEY_GOOGLE_DRIVE_INTEGRATED_TOOLTIP_SHOW, value.toString())

        fun getMainFavoriteListYN(context: Context?): String {
            return getString(context!!, PREF_NAME, MAIN_FAVORITE_LIST_YN, "N")
        }

        fun putMainFavoriteListYN(context: Context?, value: String?) = setString(context!!, PREF_NAME, MAIN_FAVORITE_LIST_YN, value)

        /**
         * Holds a code string, not a Y/N flag, and defaults to "0". The by-update variant below is
         * a separate key defaulting to "Y".
         */
        fun getShowRecommendContactType(context: Context?): String {
            return getString(context!!, PREF_NAME, SHOW_RECOMMEND_CONTACT_YN, "0")
        }

        fun getShowRecommendContactYnByUpdate(context: Context?): String {
            return getString(context!!, PREF_NAME, SHOW_RECOMMEND_CONTACT_YN_BY_UPDATE, "Y")
        }

        fun putShowRecommendContactType(context: Context?, value: String?) = setString(context!!, PREF_NAME, SHOW_RECOMMEND_CONTACT_YN, value)

        fun putShowRecommendContactYnByUpdate(context: Context?, value: String?) = setString(context!!, PREF_NAME, SHOW_RECOMMEND_CONTACT_YN_BY_UPDATE, value)

        fun getShowCoachMarkYN(context: Context?): String {
            return getString(context!!, PREF_NAME, SHOW_COACHMARK_YN, "N")
        }

        fun putShowCoachMarkYN(context: Context?, value: String?) = setString(context!!, PREF_NAME, SHOW_COACHMARK_YN, value)

        /**
         * clearByLogout resets CURRENT_DATE to "", the same as its default.
         */
        fun getCurrentDate(context: Context?) = getString(context!!, PREF_NAME, CURRENT_DATE, "")
        fun putCurrentDate(context: Context?, value: String?) = setString(context!!, PREF_NAME, CURRENT_DATE, value)

        fun getFingerprintYn(context: Context?) = getString(context!!, PREF_NAME, KEY_FINGERPRINT_YN, "N")
        fun putFingerprintYn(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_FINGERPRINT_YN, value)

        fun getFingerprintErrorYn(context: Context?) = getString(context!!, PREF_NAME, KEY_FINGERPRINT_ERROR_YN, "N")
        fun putFingerprintErrorYn(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_FINGERPRINT_ERROR_YN, value)

        /**
         * Stored with setInt and reset to 0 by clearByLogout. The getter returns 0 both when
         * nothing is stored and after a reset.
         */
        fun getIncorrectCount(context: Context?) = getInt(context!!, PREF_NAME, KEY_INCORRECT_COUNT, 0)
        fun putIncorrectCount(context: Context?, value: Int) = setInt(context!!, PREF_NAME, KEY_INCORRECT_COUNT, value)

        /**
         * Both e-commerce flags default to false and are not touched by clearByLogout.
         */
        fun getIsEcommerceProductTag(context: Context?) = getBoolean(context!!, PREF_NAME, KEY_IS_ECOMMERCE_PRODUCT_TAG, false)
        fun putIsEcommerceProductTag(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, KEY_IS_ECOMMERCE_PRODUCT_TAG, value)

        fun getIsEcommerceSalesReport(context: Context?) = getBoolean(context!!, PREF_NAME, KEY_IS_ECOMMERCE_SALES_REPORT, false)
        fun putIsEcommerceSalesReport(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, KEY_IS_ECOMMERCE_SALES_REPORT, value)

        fun getEcommerceLinkedDomain(context: Context?) = getString(context!!, PREF_NAME, KEY_ECOMMERCE_LINKED_DOMAIN, "")
        fun putEcommerceLinkedDomain(context: Context?, value: String) = setString(context!!, PREF_NAME, KEY_ECOMMERCE_LINKED_DOMAIN, value)

        fun isShowTourPopup(context: Context?): Boolean {
            return getBoolean(context!!, PREF_NAME, PROJECT_INTRODUCE_USECASE_SHOW_YN, true)
        }

        fun putShowTourPopup(context: Context?, value: Boolean) {
            setBoolean(context!!, PREF_NAME, PROJECT_INTRODUCE_USECASE_SHOW_YN, value)
        }

        /**
         * The temporary login type defaults to "" and is not reset by clearByLogout; only a full
         * CONFIG wipe removes it.
         */
        fun getTempLoginType(context: Context?) = getString(context!!, PREF_NAME, KEY_TEMPORARY_LOGIN_TYPE, "")
        fun putTempLoginType(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_TEMPORARY_LOGIN_TYPE, value)

        fun getBannerShowAtStart(context: Context?) = getBoolean(context!!, PREF_NAME, BANNER_SHOW_AT_START, true)
        fun putBannerShowAtStart(context: Context?, bannerShowAtStart: Boolean) = setBoolean(context!!, PREF_NAME, BANNER_SHOW_AT_START, bannerShowAtStart)

        /**
         * Takes a non-null Context, unlike its neighbours, so no !! is involved and Kotlin callers
         * cannot pass null.
         */
        fun getAppStoreUrl(context: Context) = getString(context, PREF_NAME, APP_STORE_URL, "")
        fun putAppStoreUrl(context: Context, value: String) = setString(context, PREF_NAME, APP_STORE_URL, value)

        fun getLimitShowAtStart(context: Context?) = getBoolean(context!!, PREF_NAME, LIMIT_SHOW_AT_START, true)
        fun putLimitShowAtStart(context: Context?, limitShowAtStart: Boolean) = setBoolean(context!!, PREF_NAME, LIMIT_SHOW_AT_START, limitShowAtStart)

        fun getUpdateShowAtStart(context: Context?): Boolean = getBoolean(context!!, PREF_NAME, UPDATE_SHOW_AT_START, true)
        fun putUpdateShowAtStart(context: Context?, updateShowAtStart: Boolean) = setBoolean(context!!, PREF_NAME, UPDATE_SHOW_AT_START, updateShowAtStart)

        fun getReviewShowAtStart(context: Context?) = getBoolean(context!!, PREF_NAME, REVIEW_SHOW_AT_START, true)
        fun putReviewShowAtStart(context: Context?, reviewShowAtStart: Boolean) = setBoolean(context!!, PREF_NAME, REVIEW_SHOW_AT_START, reviewShowAtStart)

        fun getNoticeShowAtStart(context: Context?) = getBoolean(context!!, PREF_NAME, NOTICE_SHOW_AT_START, true)
        fun putNoticeShowAtStart(context: Context?, noticeShowAtStart: Boolean) = setBoolean(context!!, PREF_NAME, NOTICE_SHOW_AT_START, noticeShowAtStart)

        /**
         * NOTICE_DO_NOT_SHOW defaults to false and, unlike NOTICE_SHOW_AT_START, is not reset by
         * clearByLogout, so a "do not show again" choice outlives that logout path.
         */
        fun getNoticeDoNotShow(context: Context?) = getBoolean(context!!, PREF_NAME, NOTICE_DO_NOT_SHOW, false)
        fun putNoticeDoNotShow(context: Context?, noticeDoNotShow: Boolean) = setBoolean(context!!, PREF_NAME, NOTICE_DO_NOT_SHOW, noticeDoNotShow)

        fun getNoticeSrno(context: Context?) = getString(context!!, PREF_NAME, NOTICE_SRNO, "")
        fun putNoticeSrno(context: Context?, noticeSrno: String?) = setString(context!!, PREF_NAME, NOTICE_SRNO, noticeSrno)

        /**
         * Defaults to "", which is neither "Y" nor "N". Code comparing it with either value sees
         * no match until something is written.
         */
        fun getFirstInitYN(context: Context?) = getString(context!!, PREF_NAME, FIRST_INIT_YN, "")
        fun putFirstInitYN(context: Context?, value: String?) = setString(context!!, PREF_NAME, FIRST_INIT_YN, value)

        /**
         * The default depends on a Conf build flag: 1 when it is set, 0 otherwise. A stored value
         * is returned instead of either default once putChatKeyboardOption has run.
         */
        fun getChatKeyboardOption(context: Context?): Int {
            return getInt(context!!, PREF_NAME, CHAT_KEYBOARD_OPTIONS, if (Conf.IS_KSFC) 1 else 0)
        }

        fun putChatKeyboardOption(context: Context?, chatKeyboardOption: Int) = setInt(context!!, PREF_NAME, CHAT_KEYBOARD_OPTIONS, chatKeyboardOption)

        /**
         * Portrait and landscape heights are kept under separate keys, and each reads 0 until
         * stored.
         */
        fun getKeyboardPortraitHeight(context: Context?) = getInt(context!!, PREF_NAME, KEYBOARD_HEIGHT, 0)
        fun putKeyboardPortraitHeight(context: Context?, value: Int) = setInt(context!!, PREF_NAME, KEYBOARD_HEIGHT, value)

        fun getKeyboardLandscapeHeight(context: Context?) = getInt(context!!, PREF_NAME, KEYBOARD_LANDSCAPE_HEIGHT, 0)
        fun putKeyboardLandscapeHeight(context: Context?, value: Int) = setInt(context!!, PREF_NAME, KEYBOARD_LANDSCAPE_HEIGHT, value)

        /**
         * The update app type defaults to "" and is not reset by clearByLogout.
         */
        fun getUpdateAppType(context: Context?) = getString(context!!, PREF_NAME, UPDATE_APP_TYPE, "")
        fun putUpdateAppType(context: Context?, value: String?) = setString(context!!, PREF_NAME, UPDATE_APP_TYPE, value)

        /**
         * Marked deprecated, yet clearByLogout still writes "" to it, so the key stays in use.
         */
        @Deprecated("사용 안 하는 중")
        fun getUpdateCheckCount(context: Context?) = getString(context!!, PREF_NAME, UPDATE_CHECK_COUNT, "")
        @Deprecated("사용 안 하는 중")
        fun putUpdateCheckCount(context: Context?, value: String?) = setString(context!!, PREF_NAME, UPDATE_CHECK_COUNT, value)

        /**
         * The update-check date is reset to "" by clearByLogout.
         */
        fun getUpdateCheckDate(context: Context?) = getString(context!!, PREF_NAME, UPDATE_CHECK_DATE, "")
        fun putUpdateCheckDate(context: Context?, value: String?) = setString(context!!, PREF_NAME, UPDATE_CHECK_DATE, value)

        /**
         * The LOGIN_BY_INVITE constant is deprecated but this pair is not, so the key stays live
         * through it. It defaults to false.
         */
        fun isLoginByInvite(context: Context?) = getBoolean(context!!, PREF_NAME, LOGIN_BY_INVITE, false)
        fun putLoginByInvite(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, LOGIN_BY_INVITE, value)

        // use LAST_LOGIN_DATE
        @Deprecated("")
        fun isFirstLoginByInvite(context: Context?) = getBoolean(context!!, PREF_NAME, FIRST_LOGIN_BY_INVITE, true)
        // use LAST_LOGIN_DATE
        @Deprecated("")
        fun putFirstLoginByInvite(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, FIRST_LOGIN_BY_INVITE, value)

        @Deprecated("")
        fun getLoginByInviteReferrer(context: Context?) = getString(context!!, PREF_NAME, LOGIN_BY_INVITE_REFERRER, "")
        @Deprecated("")
        fun putLoginByInviteReferrer(context: Context?, value: String?) = setString(context!!, PREF_NAME, LOGIN_BY_INVITE_REFERRER, value)

        /**
         * Reads "N" when nothing is stored. The setter below only ever writes "Y" or "N".
         */
        fun getTourBannerYN(context: Context?): String {
            return getString(context!!, PREF_NAME, TOUR_BANNER_YN, "N")
        }

        /**
         * Normalises its input: anything other than exactly "Y" is saved as "N", so "y", "" or
         * "YES" all store "N". The four put*YN setters that follow apply the same rule.
         */
        fun putTourBannerYN(context: Context?, value: String){
            setString(context!!, PREF_NAME, TOUR_BANNER_YN, if(value != "Y") "N" else "Y")
        }

        fun getRestrictCaptureYN(context: Context?): String {
            return getString(context!!, PREF_NAME, RESTRICT_CAPTURE_YN, "N")
        }

        fun putRestrictCaptureYN(context: Context?, value: String){
            setString(context!!, PREF_NAME, RESTRICT_CAPTURE_YN, if(value != "Y") "N" else "Y")
        }

        /**
         * This pair reads and writes MB_DOWN_YN, and its default is "N".
         */
        fun getRestrictFileDownYN(context: Context?): String {
            return getString(context!!, PREF_NAME, MB_DOWN_YN, "N")
        }

        fun putRestrictFileDownYN(context: Context?, value: String){
            setString(context!!, PREF_NAME, MB_DOWN_YN, if(value != "Y") "N" else "Y")
        }

        fun getPublicLinkYN(context: Context?): String {
            return getString(context!!, PREF_NAME, PUBLIC_LINK_YN, "N")
        }

        fun putPublicLinkYN(context: Context?, value: String){
            setString(context!!, PREF_NAME, PUBLIC_LINK_YN, if(value != "Y") "N" else "Y")
        }

        fun getInvisibleInviteMenuYN(context: Context?): String {
            return getString(context!!, PREF_NAME, INVISIBLE_INVITE_MENU, "N")
        }

        fun putInvisibleInviteMenuYN(context: Context?, value: String){
            setString(context!!, PREF_NAME, INVISIBLE_INVITE_MENU, if(value != "Y") "N" else "Y")
        }

        /**
         * FIRST_INSTALL defaults to false, the reverse of the IS_FIRST and app-first-start flags.
         */
        fun isInstallReceive(context: Context?) = getBoolean(context!!, PREF_NAME, FIRST_INSTALL, false)
        fun putInstallReceive(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, FIRST_INSTALL, value)

        /**
         * CMPN_NO, CMPN_NTNL_CD, PTL_ID, CLPH_NTNL_CD and CMNM_CD are stored as plain strings.
         * Only the phone number itself goes through AES256Util.
         */
        fun getCMPN_NO(context: Context?) = getString(context!!, PREF_NAME, CMPN_NO, "")
        fun putCMPN_NO(context: Context?, value: String?) = setString(context!!, PREF_NAME, CMPN_NO, value)

        fun getCMPN_NTNL_CD(context: Context?) = getString(context!!, PREF_NAME, CMPN_NTNL_CD, "")
        fun putCMPN_NTNL_CD(context: Context?, cmpnntnlcd: String?) = setString(context!!, PREF_NAME, CMPN_NTNL_CD, cmpnntnlcd)

        fun getPtlId(context: Context?) = getString(context!!, PREF_NAME, PTL_ID, "PTL_3")
        fun putPtlId(context: Context?, ptlid: String?) = setString(context!!, PREF_NAME, PTL_ID, ptlid)

        fun getCLPH_NTNL_CD(context: Context?) = getString(context!!, PREF_NAME, CLPH_NTNL_CD, "")
        fun putCLPH_NTNL_CD(context: Context?, clphntnlcd: String?) = setString(context!!, PREF_NAME, CLPH_NTNL_CD, clphntnlcd)

        fun getCMNM_CD(context: Context?) = getString(context!!, PREF_NAME, CMNM_CD, "")
        fun putCMNM_CD(context: Context?, value: String?) = setString(context!!, PREF_NAME, CMNM_CD, value)

        /**
         * Decodes KEY_CUR_TIME with the KeyStore user key. Any exception, including the
         * NullPointerException from atvt!! for a null context, is caught and logged, so a null or
         * unreadable value yields "". The result then serves as the AES key for USER_ID and
         * RGSN_DTTM, making it a second key layer under userIdKey.
         */
        fun getCUR_TIME(atvt: Context?): String? {
            var rtnValue = ""
            try {
                rtnValue = AES256Util.aesDecode(
                    getString(atvt!!, PREF_NAME, KEY_CUR_TIME, ""),
                    userIdKey
                )
            } catch (e: Exception) {
                PrintLog.printException(e)
            }

            return rtnValue
        }

        /**
         * Stores the current epoch milliseconds with "!!!" appended, encoded with the user key;
         * 1234, for example, becomes "1234!!!" before encoding. That text is what getCUR_TIME
         * returns and what USER_ID and RGSN_DTTM are keyed with. Calling this again replaces the
         * key, so values encoded under the previous one are afterwards decoded with the new one.
         * Run it before putUserId and putRGSN_DTTM.
         */
        fun putCUR_TIME(context: Context) {
            try {
                setString(
                    context,
                    PREF_NAME,
                    KEY_CUR_TIME, AES256Util.aesEncode(System.currentTimeMillis().toString() + "!!!", userIdKey)
                )
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        /**
         * Decoded with userIdKey, not CUR_TIME, so replacing CUR_TIME does not affect it. Any
         * failure, a null context included, returns "".
         */
        fun getClphNo(context: Context?): String = run {
            var rtnValue = ""
            try {
                rtnValue = AES256Util.aesDecode(getString(context!!, PREF_NAME, CLPH_NO, ""), userIdKey)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }

            return rtnValue
        }

        /**
         * Encodes with the user key. On any exception, including a null context hit at the !!,
         * nothing is written and the error is only logged, so the previous value stays.
         */
        fun putClphNo(context: Context?, clphno: String?) = run {
            try {
                setString(context!!, PREF_NAME, CLPH_NO, AES256Util.aesEncode(clphno, userIdKey))
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        /**
         * Chooses by CUR_TIME. When it is empty, the stored text is returned as is; otherwise it
         * is decoded with CUR_TIME as the key. getCUR_TIME runs twice, once for the test and once
         * for the key, and each call decodes KEY_CUR_TIME afresh.
         */
        fun getRGSN_DTTM(context: Context?): String {
            var rtnValue = ""
            try {
                rtnValue = if ( TextUtils.isEmpty(getCUR_TIME(context)) ){
                    getString(context!!, PREF_NAME, RGSN_DTTM, "")
                } else{
                    AES256Util.aesDecode(getString(context!!, PREF_NAME, RGSN_DTTM, ""), getCUR_TIME(context))
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }

            return rtnValue
        }
        /**
         * Encodes with whatever getCUR_TIME returns at call time. A failed encode is logged and
         * nothing is stored.
         */
        fun putRGSN_DTTM(context: Context?, value: String?) {
            try {
                setString(context!!, PREF_NAME, RGSN_DTTM, AES256Util.aesEncode(value, getCUR_TIME(context)))
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        /**
         * The matching getter sits further down. The flag defaults to false there and is not reset
         * by clearByLogout.
         */
        fun putNEED_ENTER_GUEST_USER_PROFILE(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, NEED_ENTER_GUEST_USER_PROFILE, value)

        fun getIS_OREO_PUSH_ALARM_UPDATE_YN(context: Context?) = getString(context!!, PREF_NAME, IS_OREO_PUSH_ALARM_UPDATE_YN, "N")
        fun putIS_OREO_PUSH_ALARM_UPDATE_YN(context: Context?, value: String?) = setString(context!!, PREF_NAME, IS_OREO_PUSH_ALARM_UPDATE_YN, value)

        /**
         * Writes a Boolean under any key the caller names into CONFIG, bypassing the private
         * constants. The public KEY_* constants above can be passed here, and the Context must be
         * non-null.
         */
        fun setExistKeyOfBoolean(context: Context, key: String, value: Boolean) = setBoolean(context, PREF_NAME, key, value)

        fun getChannelId(context: Context?) = getString(context!!, PREF_NAME, CHANNEL_ID, "CHN_1")
        fun putChannelId(context: Context?, value: String?) = setString(context!!, PREF_NAME, CHANNEL_ID, value)

        /**
         * The channel getters each fall back to their own default when nothing is stored; the
         * chatting and note channels default to "".
         */
        fun getCHANNEL_ID_PROJECT(context: Context?) = getString(context!!, PREF_NAME, CHANNEL_ID_PROJECT, "CHANNEL_NOTI")
        fun putCHANNEL_ID_PROJECT(context: Context?, value: String?) = setString(context!!, PREF_NAME, CHANNEL_ID_PROJECT, value)

        fun getCHANNEL_ID_CHATTING(context: Context?) = getString(context!!, PREF_NAME, CHANNEL_ID_CHATTING, "")
        fun putCHANNEL_ID_CHATTING(context: Context?, value: String?) = setString(context!!, PREF_NAME, CHANNEL_ID_CHATTING, value)

        fun getCHANNEL_ID_NOTE(context: Context?) = getString(context!!, PREF_NAME, CHANNEL_ID_NOTE, "")
        fun putCHANNEL_ID_NOTE(context: Context?, value: String?) = setString(context!!, PREF_NAME, CHANNEL_ID_NOTE, value)

        fun getNOTIFICATION_PROJECT_SOUND(context: Context?) = getString(context!!, PREF_NAME, NOTIFICATION_PROJECT_SOUND, "def.wav")
        fun putNOTIFICATION_PROJECT_SOUND(context: Context?, value: String?) = setString(context!!, PREF_NAME, NOTIFICATION_PROJECT_SOUND, value)

        fun getNOTIFICATION_CHATTING_SOUND(context: Context?) = getString(context!!, PREF_NAME, NOTIFICATION_CHATTING_SOUND, "hello.m4r")
        fun putNOTIFICATION_CHATTING_SOUND(context: Context?, value: String?) = setString(context!!, PREF_NAME, NOTIFICATION_CHATTING_SOUND, value)

        /**
         * Falls back to a fixed socket address with an explicit port when nothing has been stored
         * with putChattingUrl.
         */
        fun getChattingUrl(context: Context?): String {
            return getString(context!!, PREF_NAME, KEY_CHATTING_SOCKET_URL, "https://chat.app.example:7820")
        }

        fun putChattingUrl(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_CHATTING_SOCKET_URL, value)

        @Deprecated("")
        fun getLoginDate(context: Context?) = getString(context!!, PREF_NAME, LOGIN_DATE, "")
        @Deprecated("")
        fun putLoginDate(context: Context?, value: String?) = setString(context!!, PREF_NAME, LOGIN_DATE, value)

        /**
         * LAST_LOGIN_DATE and the deprecated LOGIN_DATE are stored independently, and nothing here
         * copies one to the other.
         */
        fun getLastLoginDate(context: Context?) = getString(context!!, PREF_NAME, LAST_LOGIN_DATE, "")
        fun putLastLoginDate(context: Context?, value: String?) = setString(context!!, PREF_NAME, LAST_LOGIN_DATE, value)

        /**
         * UPDATE_CHECK defaults to true and is not reset by clearByLogout.
         */
        fun isUpdateCheck(context: Context?) = getBoolean(context!!, PREF_NAME, UPDATE_CHECK, true)
        fun putIsUpdateCheck(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, UPDATE_CHECK, value)

        /**
         * Multi-image attachment defaults to true until false is written.
         */
        fun isMultiImageChecked(context: Context?) = getBoolean(context!!, PREF_NAME, IS_MULTI_IMAGE_CHECKED, true)
        fun putMultiImageChecked(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, IS_MULTI_IMAGE_CHECKED, value)

        /**
         * The default quality code is "1" under one Conf build flag and "2" otherwise. A stored
         * value takes precedence in both branches.
         */
        fun getImageQuality(context: Context?): String {
            return if (Conf.IS_BGF){
                getString(context!!, PREF_NAME, KEY_IMAGE_QUALITY, "1")
            }else{
                getString(context!!, PREF_NAME, KEY_IMAGE_QUALITY, "2")
            }
        }

        fun putImageQuality(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_IMAGE_QUALITY, value)

        /**
         * Deprecated, yet clearByLogout still writes false here. When the key is absent, this
         * returns true.
         */
        @Deprecated("")
        fun getAutoLoginTF(context: Context?): Boolean {
            return getBoolean(context!!, PREF_NAME, AUTOLOGIN_YN, true)
        }
        @Deprecated("")
        fun putAutoLoginTF(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, AUTOLOGIN_YN, value)

        // 자동로그인 > 토큰로그인 , private key 얻을 때만 사용
        fun getKEY(context: Context?) = getString(context!!, PREF_NAME, KEY, "")
        /**
         * Takes a non-null String, unlike most setters here. The value is stored unencrypted and
         * is not reset by clearByLogout.
         */
        fun putKEY(context: Context?, value: String) = setString(context!!, PREF_NAME, KEY, value)

        fun getLogintype(context: Context?) = getString(context!!, PREF_NAME, LOGINTYPE, "")
        fun putLoginType(context: Context?, value: String?) = setString(context!!, PREF_NAME, LOGINTYPE, value)

        // 자동로그인 공통 (서비스호출할때 사용)
        fun getUserId(context: Context?): String = run {
            // Starts empty, so any caught exception, such as the one thrown by context!! for a
            // null context, yields "" instead of propagating.
            var rtnValue = ""
            try {
                // Mirrors putUserId: without a CUR_TIME the stored text is returned unchanged, and
                // with one it is decoded using CUR_TIME as the key. After clearByLogout the stored
                // text is "", and that "" is what reaches aesDecode whenever CUR_TIME is still
                // set.
                rtnValue =
                if ( TextUtils.isEmpty(getCUR_TIME(context)) ){
                    getString(context!!, PREF_NAME, USER_ID, "")
                }
                else{
                    AES256Util.aesDecode(getString(context!!, PREF_NAME, USER_ID, ""), getCUR_TIME(context))
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }

            return rtnValue
        }

        /**
         * A computed property, not a stored field: each read calls KeyStore.userDecodeKey() again,
         * so every encode or decode here uses whatever key KeyStore returns at that moment.
         */
        val userIdKey : String get() = KeyStore.userDecodeKey()

        /**
         * Only a non-null empty string is stored untouched. Null and non-empty values are passed
         * to aesEncode with the current CUR_TIME as key, so CUR_TIME must already hold the key
         * getUserId will decode with. Exceptions, including a null context at setString, are
         * logged and nothing is stored.
         */
        fun putUserId(context: Context?, value: String?) = run {
            try {

                var encodeResult = value
                if (encodeResult != null && encodeResult.isEmpty()) {
                    encodeResult = ""
                }
                else{
                    encodeResult = AES256Util.aesEncode(value, getCUR_TIME(context))
                }
                setString(context!!, PREF_NAME, USER_ID, encodeResult)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        /**
         * Keyed by userIdKey like the phone number and user name, not by CUR_TIME. clearByLogout
         * does not reset it, so it survives that logout path.
         */
        fun getEmail(context: Context?) = run {
            var rtnValue = ""
            try {
                rtnValue = AES256Util.aesDecode(getString(context!!, PREF_NAME, EML, ""), userIdKey)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            rtnValue
        }
        fun putEmail(context: Context?, value: String?) = run {
            try {
                setString(context!!, PREF_NAME, EML, AES256Util.aesEncode(value, userIdKey))
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        fun getBlockUser(context: Context?) = getString(context!!, PREF_NAME, BLOCK_USER, "")
        fun putBlockUser(context: Context?, value: String?) = setString(context!!, PREF_NAME, BLOCK_USER, value)

        /**
         * SUB_DOMAIN, KEY_TEAM_DOMAIN and SUB_DOMAIN_NAME are three separate keys, and
         * clearByLogout writes "" to all three.
         */
        fun getSubDomain(context: Context?) = getString(context!!, PREF_NAME, SUB_DOMAIN, "")
        fun putSubDomain(context: Context?, value: String?) = setString(context!!, PREF_NAME, SUB_DOMAIN, value)

        fun getTeamDomain(context: Context?) = getString(context!!, PREF_NAME, KEY_TEAM_DOMAIN, "")
        fun putTeamDomain(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_TEAM_DOMAIN, value)

        /**
         * This pair reads and writes SUB_DOMAIN_NAME, despite the team wording in the method
         * names.
         */
        fun getTeamDomainName(context: Context?) = getString(context!!, PREF_NAME, SUB_DOMAIN_NAME, "")
        fun putTeamDomainName(context: Context?, value: String?) = setString(context!!, PREF_NAME, SUB_DOMAIN_NAME, value)

        /**
         * The team join status is reset to "" by clearByLogout.
         */
        fun getTeamJoinStts(context: Context?) = getString(context!!, PREF_NAME, TEAM_JOIN_STTS, "")
        fun putTeamJoinStts(context: Context?, value: String?) = setString(context!!, PREF_NAME, TEAM_JOIN_STTS, value)

        fun getAppInfo(context: Context?): String {
            return getString(context!!, PREF_NAME, APP_INFO, "")
        }

        fun putAppInfo(context: Context?, value: String?) = setString(context!!, PREF_NAME, APP_INFO, value)

        // 저장된 업무도메인 URL에서 Gateway 경로를 분리해서 (URL, 경로) 로 반환
        fun getBizDomainUrlAndPathSegment(context: Context?) : Pair<String, String> {
            // "MGateway" is tested before "MobileGateway", and replace removes every occurrence. A
            // stored "<base>/MGateway" gives ("<base>/", "MGateway"), while a URL containing
            // neither gives (url, ""). The slash before the segment is kept in the first part.
            val url = getString(context!!, PREF_NAME, BIZ_URL, "https://app.example/")
            if (url.contains("MGateway")) {
                PrintLog.printSingleLog("bizurl", "hotfix // getBizDomainUrl MGateway >> $url")
                return url.replace("MGateway", "") to "MGateway"
            }
            if (url.contains("MobileGateway")) {
                PrintLog.printSingleLog("bizurl", "hotfix // getBizDomainUrl MobileGateway >> $url")
                return url.replace("MobileGateway", "") to "MobileGateway"
            }
            PrintLog.printSingleLog("bizurl", "hotfix // getBizDomainUrl else >> $url")
            return url to ""
        }

        /**
         * Applies the same stripping as getBizDomainUrlAndPathSegment without returning the
         * segment or logging. The trailing slash left behind is what getViewerUrl relies on when
         * it appends the page name directly.
         */
        fun getBizDomainUrl(context: Context?): String {
            val bizUrl = getString(context!!, PREF_NAME, BIZ_URL, "https://app.example/")
            return when {
                bizUrl.contains("MGateway") -> bizUrl.replace("MGateway", "")
                bizUrl.contains("MobileGateway") -> bizUrl.replace("MobileGateway", "")
                else -> bizUrl
            }
        }
        /**
         * Keeps the gateway segment. In a debug build whose URL contains the test host named in
         * the check, "/MGateway" is rewritten to "/MobileGateway" and returned at once, skipping
         * the flag branch. Under a Conf build flag, a URL lacking "/MGateway" gets
         * "/MobileGateway" swapped for it, or has it appended, so "<base>" becomes
         * "<base>/MGateway". The default here carries a segment, while getBizDomainUrl's default
         * does not.
         */
        fun getBizUrl(context: Context?): String {
            var bizUrl = getString(context!!, PREF_NAME, BIZ_URL, "https://app.example/MobileGateway")
            if(Conf.DEBUG && bizUrl.contains("https://test.example")) return "/MGateway".toRegex().replace(bizUrl, "/MobileGateway")
            if (Conf.IS_DBFINANCE) {
                if (!bizUrl.contains("/MGateway")) {
                    bizUrl = if (bizUrl.contains("/MobileGateway")) {
                        bizUrl.replace("/MobileGateway", "/MGateway")
                    } else {
                        "$bizUrl/MGateway"
                    }
                }
            }
            return bizUrl
        }
        /**
         * One stored BIZ_URL feeds all three readers above; they differ only in how they handle
         * the gateway segment.
         */
        fun putBizUrl(context: Context?, value: String?) = setString(context!!, PREF_NAME, BIZ_URL, value)
        /** The contacts server's gateway URL when one is set, else [default] (the address the caller names). */
        fun getContactUrl(context: Context?, default: String) = getString(context!!, PREF_NAME, CONTACT_URL, default)
        fun putContactUrl(context: Context?, value: String?) = setString(context!!, PREF_NAME, CONTACT_URL, value)

        /**
         * Concatenates with no separator, so a stored "<base>/MobileGateway" gives
         * "<base>/flow_viewer.act". A stored URL without a trailing slash gives the page name
         * glued to the host part.
         */
        fun getViewerUrl(context: Context?) = "${getBizDomainUrl(context)}flow_viewer.act"

        /**
         * The board token is stored plain and is not reset by clearByLogout.
         */
        fun getBOARD_TOKEN(ctxt: Context?) = getString(ctxt!!, PREF_NAME, BOARD_TOKEN, "")
        fun putBOARD_TOKEN(ctxt: Context?, value: String?) = setString(ctxt!!, PREF_NAME, BOARD_TOKEN, value)

        /**
         * USE_INTT_ID, TTL and BSNN_NM are plain strings defaulting to "". UserInfo.getCORP_NAM
         * returns getBsnnNm directly.
         */
        fun getUseInttId(context: Context?) = getString(context!!, PREF_NAME, USE_INTT_ID, "")
        fun putUseInttId(context: Context?, value: String?) = setString(context!!, PREF_NAME, USE_INTT_ID, value)

        fun getTtl(context: Context?) = getString(context!!, PREF_NAME, TTL, "")
        fun putTtl(context: Context?, value: String?) = setString(context!!, PREF_NAME, TTL, value)

        fun getBsnnNm(context: Context?) = getString(context!!, PREF_NAME, BSNN_NM, "")
        fun putBsnnNm(context: Context?, value: String?) = setString(context!!, PREF_NAME, BSNN_NM, value)

        fun getJBCL_NM(context: Context?) = getString(context!!, PREF_NAME, JBCL_NM, "")
        fun putJBCL_NM(context: Context?, value: String?) = setString(context!!, PREF_NAME, JBCL_NM, value)

        /**
         * Decoded with userIdKey. Any failure returns "", and UserInfo.getHANGL_NAM_EXCPTN passes
         * that "" on unchanged.
         */
        fun getUserNm(context: Context?) = run {
            var rtnValue = ""
            try {
                rtnValue = AES256Util.aesDecode(getString(context!!, PREF_NAME, USER_NM, ""), userIdKey)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            rtnValue
        }
        fun putUserNm(context: Context?, value: String?) = run {
            try {
                setString(context!!, PREF_NAME, USER_NM, AES256Util.aesEncode(value, userIdKey))
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        /**
         * The three account-domain URLs default to "", so callers get an empty address until one
         * has been stored.
         */
        fun getC_MEMBER_URL(context: Context?) = getString(context!!, PREF_NAME, C_MEMBER_URL, "")
        fun putC_MEMBER_URL(context: Context?, value: String?) = setString(context!!, PREF_NAME, C_MEMBER_URL, value)

        fun getC_FORGET_PW_URL(context: Context?) = getString(context!!, PREF_NAME, C_FORGET_PW_URL, "")
        fun putC_FORGET_PW_URL(context: Context?, value: String?) = setString(context!!, PREF_NAME, C_FORGET_PW_URL, value)

        fun getC_FORGET_ID_URL(context: Context?) = getString(context!!, PREF_NAME, C_FORGET_ID_URL, "")
        fun putC_FORGET_ID_URL(context: Context?, value: String?) = setString(context!!, PREF_NAME, C_FORGET_ID_URL, value)

        /**
         * Evaluated on every access: Conf.DEBUG picks between two fixed addresses, and nothing is
         * read from or written to preferences.
         */
        val flowAwsUrl : String
            get() = if (Conf.DEBUG) {
                "http://chat-dev.example:7821/"
            }
            else{
                "http://chat-prod.example:7821/"
            }

        val tourUrl : String
            get() = "https://app.example/tour.act"

        /**
         * Defaults to true. BizPref.logout writes false right after wiping CONFIG, so the flag
         * then reads false.
         */
        fun isPermissionShow(ctx: Context?) = getBoolean(ctx!!, PREF_NAME, KEY_IS_PERMISSION_SHOW, true)

        fun putPermissionShow(ctx: Context?, value: Boolean) = setBoolean(ctx!!, PREF_NAME, KEY_IS_PERMISSION_SHOW, value)

        /**
         * Defaults to "N" and is written only through the setter below.
         */
        fun getDBFI_WIFI_ON(context: Context?) = getString(context!!, PREF_NAME, DBFI_WIFI_ON, "N")
        fun putDBFI_WIFI_ON(context: Context?, value: String?) = setString(context!!, PREF_NAME, DBFI_WIFI_ON, value)

        fun getEMPL_PHTG(context: Context?) = getString(context!!, PREF_NAME, EMPL_PHTG, "")
        fun putEMPL_PHTG(context: Context?, value: String?) = setString(context!!, PREF_NAME, EMPL_PHTG, value)

        /**
         * Both versions are stored as plain strings; no comparison between them happens in this
         * object.
         */
        fun getCurrentAppVersion(context: Context?) = getString(context!!, PREF_NAME, CURRENT_APP_VERSION, "")
        fun putCurrentAppVersion(context: Context?, value: String?) = setString(context!!, PREF_NAME, CURRENT_APP_VERSION, value)

        fun getMarketAppVersion(context: Context?) = getString(context!!, PREF_NAME, MARKET_APP_VERSION, "")
        fun putMarketAppVersion(context: Context?, value: String?) = setString(context!!, PREF_NAME, MARKET_APP_VERSION, value)

        fun getPRFL_PHTG(context: Context?) = getString(context!!, PREF_NAME, PRFL_PHTG, "")
        fun putPRFL_PHTG(context: Context?, value: String?) = setString(context!!, PREF_NAME, PRFL_PHTG, value)

        fun getEMPL_CD(context: Context?) = getString(context!!, PREF_NAME, EMPL_CD, "")
        fun putEMPL_CD(context: Context?, value: String?) = setString(context!!, PREF_NAME, EMPL_CD, value)

        fun getDVSN_CD(context: Context?) = getString(context!!, PREF_NAME, DVSN_CD, "")
        fun putDVSN_CD(context: Context?, value: String?) = setString(context!!, PREF_NAME, DVSN_CD, value)

        fun getDVSN_NM(context: Context?) = getString(context!!, PREF_NAME, DVSN_NM, "")
        fun putDVSN_NM(context: Context?, value: String?) = setString(context!!, PREF_NAME, DVSN_NM, value)

        /**
         * clearByLogout writes "" to the token and "Y" to the refresh flag below.
         */
        fun getFcmToken(context: Context?) = getString(context!!, PREF_NAME, FCM_TOKEN, "")
        fun putFcmToken(context: Context?, value: String?) = setString(context!!, PREF_NAME, FCM_TOKEN, value)

        /**
         * Defaults to "Y", and clearByLogout writes "Y" too, so a refresh counts as pending both
         * on a fresh install and after that logout path.
         */
        fun getFcmTokenRefreshYn(context: Context?) = getString(context!!, PREF_NAME, KEY_FCM_TOKEN_REFRESH_YN, "Y")
        fun putFcmTokenRefreshYn(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_FCM_TOKEN_REFRESH_YN, value)

        /**
         * The list view code defaults to "1", while the inquiry and update-order codes below
         * default to "0".
         */
        fun getListViewType(context: Context?) = getString(context!!, PREF_NAME, LIST_VIEW_CD, "1")
        fun putListViewType(context: Context?, listViewCd: String?) = setString(context!!, PREF_NAME, LIST_VIEW_CD, listViewCd)

        fun getListInquiry(context: Context?): String {
            return getString(context!!, PREF_NAME, LIST_INQUIRY, "0")
        }

        fun putListInquiry(context: Context?, listInquiry: String?) = setString(context!!, PREF_NAME, LIST_INQUIRY, listInquiry)

        fun getListUpdateOrder(context: Context?): String {
            return getString(context!!, PREF_NAME, LIST_UPDATE_ORDER, "0")
        }

        fun putListUpdateOrder(context: Context?, listUpdateOrder: String?) = setString(context!!, PREF_NAME, LIST_UPDATE_ORDER, listUpdateOrder)

        fun getWrittenAgreementCNTN(context: Context?): String {
            return getString(context!!, PREF_NAME, WRITTEN_AGREEMENT_CNTN, "")
        }

        fun putWrittenAgreementCNTN(context: Context?, value: String?) = setString(context!!, PREF_NAME, WRITTEN_AGREEMENT_CNTN, value)

        fun getWrittenAgreementYN(context: Context?): String {
            return getString(context!!, PREF_NAME, WRITTEN_AGREEMENT_YN, "")
        }

        fun putWrittenAgreementYN(context: Context?, value: String?) = setString(context!!, PREF_NAME, WRITTEN_AGREEMENT_YN, value)

        /**
         * Returns the all-zero default when nothing is stored. putEmplUpdateDate stores that same
         * string for an empty input, so readers see one value for both "never set" and "set to
         * empty".
         */
        fun getEmplUpdateDate(context: Context?): String {
            return getString(context!!, PREF_NAME, EMPL_UPDATE_DATE, "00000000000000")
        }

        fun putEmplUpdateDate(context: Context?, value: String) {
            val updateDate = if ("" == value) "00000000000000" else value
            setString(context!!, PREF_NAME, EMPL_UPDATE_DATE, updateDate)
        }

        fun getContractUpdateDate(context: Context?): String {
            return getString(context!!, PREF_NAME, CONTRACT_UPDATE_DATE, "00000000000000")
        }

        /**
         * Applies the same empty-to-default rule as putEmplUpdateDate, so the getter above never
         * returns "" for a value written through this setter.
         */
        fun putContractUpdateDate(context: Context?, value: String) {
            val updateDate = if ("" == value) "00000000000000" else value
            setString(context!!, PREF_NAME, CONTRACT_UPDATE_DATE, updateDate)
        }

        /**
         * CMNM_YN defaults to "", which is neither "Y" nor "N", until written.
         */
        fun getCmnmYn(context: Context?): String {
            return getString(context!!, PREF_NAME, CMNM_YN, "")
        }

        fun putCmnmYn(context: Context?, value: String?) {
            setString(context!!, PREF_NAME, CMNM_YN, value)
        }

        fun putContractChange(context: Context?, value: Boolean) {
            setBoolean(context!!, PREF_NAME, CONTRACT_CHANGE, value)
        }

        /**
         * Stored as an Int by putTextSize and returned as a Float. When absent, the default is
         * R.dimen.default_text_size in pixels for the current display, so the fallback differs
         * between devices.
         */
        fun getTextSize(context: Context): Float =
            getInt(context, PREF_NAME, TEXT_SIZE, context.resources.getDimensionPixelSize(R.dimen.default_text_size)).toFloat()
        fun putTextSize(context: Context?, value: Int) = setInt(context!!, PREF_NAME, TEXT_SIZE, value)

        // 예전에 표시 문자열로 저장된 값은 enum 이름으로 바꿔 다시 저장하고, 읽을 수 없으면 MEDIUM으로 되돌린다
        fun getTextSizeType(context: Context): TextSizeType = getString(context, PREF_NAME, KEY_TEXT_SIZE_TYPE, TextSizeType.MEDIUM.name)
            .runCatching {
                // The comparisons use context.getString, which resolves against the current
                // locale. A display string saved under another language matches no branch, reaches
                // valueOf and, when that fails, falls back to MEDIUM. Each matched branch rewrites
                // the key as the enum name, so the conversion happens once.
                if (this == context.getString(R.string.SETTING_A_105)) return@runCatching TextSizeType.MEDIUM.also {
                    putTextSizeType(context, it)
                }
                else if (this == context.getString(R.string.SETTING_A_106)) return@runCatching TextSizeType.LARGE.also {
                    putTextSizeType(context, it)
                }
                else if (this == context.getString(R.string.SETTING_A_107)) return@runCatching TextSizeType.EXTRA_LARGE.also {
                    putTextSizeType(context, it)
                }
                else TextSizeType.valueOf(this)
            }
            .getOrElse {
                // Catches whatever runCatching captured, for example the IllegalArgumentException
                // valueOf throws for an unknown stored name such as "HUGE". MEDIUM is returned and
                // written back, so the next read goes straight through valueOf.
                TextSizeType.MEDIUM.also { putTextSizeType(context, it) }
            }

        /**
         * Writes the enum's name, the format getTextSizeType's valueOf path expects.
         */
        fun putTextSizeType(context: Context, value: TextSizeType) = setString(context, PREF_NAME, KEY_TEXT_SIZE_TYPE, value.name)


        fun getFlowAccountCertStep(context: Context?):String{
            return getString(context!!, PREF_NAME, FLOWACCOUNT_CERT_STEP, "")
        }
        /**
         * clearByLogout resets the cert step to "".
         */
        fun putFlowAccountCertStep(context: Context?, value: String?) = setString(context!!, PREF_NAME, FLOWACCOUNT_CERT_STEP, value)

        /**
         * All five home-section flags default to "N" and are stored as plain strings.
         */
        fun getHOME_CALENDAR_OPEN(context: Context?): String {
            return getString(context!!, PREF_NAME, HOME_CALENDAR_OPEN, "N")
        }
        fun putHOME_CALENDAR_OPEN(context: Context?, value: String?) = setString(context!!, PREF_NAME, HOME_CALENDAR_OPEN, value)
        fun getHOME_MAIL_OPEN(context: Context?): String {
            return getString(context!!, PREF_NAME, HOME_MAIL_OPEN, "N")
        }
        fun putHOME_MAIL_OPEN(context: Context?, value: String?) = setString(context!!, PREF_NAME, HOME_MAIL_OPEN, value)
        fun getHOME_APPROVAL_OPEN(context: Context?): String {
            return getString(context!!, PREF_NAME, HOME_APPROVAL_OPEN, "N")
        }
        fun putHOME_APPROVAL_OPEN(context: Context?, value: String?) = setString(context!!, PREF_NAME, HOME_APPROVAL_OPEN, value)
        fun getHOME_BOARD_OPEN(context: Context?): String {
            return getString(context!!, PREF_NAME, HOME_BOARD_OPEN, "N")
        }
        fun putHOME_BOARD_OPEN(context: Context?, value: String?) = setString(context!!, PREF_NAME, HOME_BOARD_OPEN, value)
        fun getHOME_TASK_OPEN(context: Context?): String {
            return getString(context!!, PREF_NAME, HOME_TASK_OPEN, "N")
        }
        fun putHOME_TASK_OPEN(context: Context?, value: String?) = setString(context!!, PREF_NAME, HOME_TASK_OPEN, value)


        /**
         * The popup dates are stored as given, default to "", and are not checked for format here.
         */
        fun getShowFreePopupDate(context: Context?): String {
            return getString(context!!, PREF_NAME, IS_SHOW_FREE_POPUP_DATE, "")
        }
        fun putShowFreePopupDate(context: Context?, value: String) {
            setString(context!!, PREF_NAME, IS_SHOW_FREE_POPUP_DATE, value)
        }

        fun getShowFailPayPopupDate(context: Context?): String {
            return getString(context!!, PREF_NAME, IS_SHOW_FAIL_PAY_POPUP_DATE, "")
        }

        fun putShowFailPayPopupDate(context: Context?, value: String) {
            setString(context!!, PREF_NAME, IS_SHOW_FAIL_PAY_POPUP_DATE, value)
        }

        fun getShowChangePayPopupDate(context: Context?): String {
            return getString(context!!, PREF_NAME, IS_SHOW_CHANGE_PAY_POPUP_DATE, "")
        }

        fun putShowChangePayPopupDate(context: Context?, value: String) {
            setString(context!!, PREF_NAME, IS_SHOW_CHANGE_PAY_POPUP_DATE, value)
        }

        /**
         * This pair reads and writes IS_SHOW_AFTER_SERVICE_PLAN_POPUP_DATE, whatever the method
         * names say.
         */
        fun getShowBeforeServicePlanPopupDate(context: Context?): String {
            return getString(context!!, PREF_NAME, IS_SHOW_AFTER_SERVICE_PLAN_POPUP_DATE, "")
        }

        fun putShowBeforeServicePlanPopupDate(context: Context?, value: String) {
            setString(context!!, PREF_NAME, IS_SHOW_AFTER_SERVICE_PLAN_POPUP_DATE, value)
        }

        fun getFreeUserShowBusinessDate(context: Context?): String {
            return getString(context!!, PREF_NAME, FREE_USER_SHOW_BUSINESS_DATE, "")
        }

        fun putFreeUserShowBusinessDate(context: Context?, date: String?) {
            setString(context!!, PREF_NAME, FREE_USER_SHOW_BUSINESS_DATE, date)
        }

        /**
         * STTS, FNSH_DT and STTG_DT default to "" and are not reset by clearByLogout.
         */
        fun getStatus(context: Context?): String {
            return getString(context!!, PREF_NAME, STTS, "")
        }
        fun putStatus(context: Context?, value: String?) = setString(context!!, PREF_NAME, STTS, value)

        fun getFnshDt(context: Context?): String {
            return getString(context!!, PREF_NAME, FNSH_DT, "")
        }
        fun putFnshDt(context: Context?, value: String?) = setString(context!!, PREF_NAME, FNSH_DT, value)

        fun getSttgDt(context: Context?): String {
            return getString(context!!, PREF_NAME, STTG_DT, "")
        }
        fun putSttgDt(context: Context?, value: String?) = setString(context!!, PREF_NAME, STTG_DT, value)

        /**
         * The storage-full flag defaults to "N".
         */
        fun getStorageFullYn(context: Context?): String {
            return getString(context!!, PREF_NAME, KEY_STORAGE_YN, "N")
        }
        fun putStorageFullYn(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_STORAGE_YN, value)

        // 라이센스 플랜 이름
        fun getPLAN_NAME(context: Context?): String {
            return getString(context!!, PREF_NAME, KEY_PLAN_NAME, "")
        }

        /**
         * The default argument lets callers omit the value, which then stores "". putPLAN_ID below
         * works the same way.
         */
        fun putPLAN_NAME(context: Context?, value: String? = "") {
            setString(context!!, PREF_NAME, KEY_PLAN_NAME, value)
        }

        fun getPLAN_ID(context: Context?) = getString(context!!, PREF_NAME, KEY_PLAN_ID, "")
        fun putPLAN_ID(context: Context?, value: String? = "") = setString(context!!, PREF_NAME, KEY_PLAN_ID, value)

        /**
         * The SSO token pair takes a non-null Context and String, so neither a null context nor a
         * null value can come from Kotlin.
         */
        fun getSsoToken(context: Context): String {
            return getString(context, PREF_NAME, KEY_SSO_TOKEN, "")
        }

        fun putSsoToken(context: Context, value: String) {
            setString(context, PREF_NAME, KEY_SSO_TOKEN, value)
        }

        fun putAppFirstStart(ctx: Context?, value: Boolean) {
            setBoolean(ctx!!, PREF_NAME, KEY_IS_APP_FIRST_START, value)
        }

        fun isAppFirstStart(ctx: Context?): Boolean {
            return getBoolean(ctx!!, PREF_NAME, KEY_IS_APP_FIRST_START, true)
        }

        /**
         * The not-read notification flag defaults to false.
         */
        fun putIsEnabledNotReadNotification(context: Context?, value: Boolean) {
            setBoolean(context!!, PREF_NAME, KEY_IS_ENABLED_NOT_READ_NOTIFICATION, value)
        }

        fun getIsEnabledNotReadNotification(context: Context?): Boolean {
            return getBoolean(context!!, PREF_NAME, KEY_IS_ENABLED_NOT_READ_NOTIFICATION, false)
        }

        /**
         * Menu info and the two category values are stored as single strings; any parsing happens
         * outside this object.
         */
        fun getMenuInfo(context: Context?): String {
            return getString(context!!, PREF_NAME, MENU_INFO, "")
        }
        fun putMenuInfo(context: Context?, value: String?) = setString(context!!, PREF_NAME, MENU_INFO, value)

        fun getCategoryInfo(context: Context?): String {
            return getString(context!!, PREF_NAME, KEY_CATEGORY_LIST, "")
        }
        fun putCategoryInfo(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_CATEGORY_LIST, value)

        fun getCategoryColor(context: Context?): String {
            return getString(context!!, PREF_NAME, KEY_CATEGORY_COLOR, "")
        }
        fun putCategoryColor(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_CATEGORY_COLOR, value)

        /**
         * The Evernote flag defaults to "Y".
         */
        fun getEverNoteYn(context: Context?) = getString(context!!, PREF_NAME, KEY_EVERNOTE_YN, "Y")
        fun putEverNoteYn(context: Context?, value: String?) = setString(context!!, PREF_NAME, KEY_EVERNOTE_YN, value)

        /**
         * The lock-screen flag defaults to false and is not reset by clearByLogout.
         */
        fun isShowingLockScreen(context: Context?): Boolean {
            return getBoolean(context!!, PREF_NAME, SHOWING_LOCK_SCREEN, false)
        }

        fun putShowingLockScreen(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, SHOWING_LOCK_SCREEN, value)

        /**
         * The detail view type falls back to "F" when unset.
         */
        fun getVIEW_TYPE(context: Context?): String {
            return getString(context!!, PREF_NAME, KEY_DETAIL_VIEW_TYPE, "F")
        }

        fun getNEED_ENTER_GUEST_USER_PROFILE(context: Context?): Boolean {
            return getBoolean(context!!, PREF_NAME, NEED_ENTER_GUEST_USER_PROFILE, false)
        }

        /**
         * The three tooltip getters here default to true, so each tooltip counts as unseen until
         * false is stored.
         */
        fun getSHOW_USER_INVITE_TOOLTIP(context: Context?): Boolean {
            return getBoolean(context!!, PREF_NAME, KEY_SHOW_USER_INVITE_TOOLTIP, true)
        }
        fun putSHOW_USER_INVITE_TOOLTIP(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, KEY_SHOW_USER_INVITE_TOOLTIP, value)

        /**
         * Defaults to true. BizPref.logout writes false after wiping CONFIG.
         */
        fun isShowLoginPermissionActivity(ctx: Context?) = getBoolean(ctx!!, PREF_NAME, KEY_IS_LOGIN_PERMISSION_ACTIVITY, true)

        fun putShowLoginPermissionActivity(ctx: Context?, value: Boolean) = setBoolean(ctx!!, PREF_NAME, KEY_IS_LOGIN_PERMISSION_ACTIVITY, value)

        fun getSHOW_SUB_TASK_TOOLTIP(context: Context?): Boolean {
            return getBoolean(context!!, PREF_NAME, SHOW_SUB_TASK_TOOLTIP, true)
        }
        fun putSHOW_SUB_TASK_TOOLTIP(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, SHOW_SUB_TASK_TOOLTIP, value)

        fun getSHOW_TEMPORARY_POST_TOOLTIP(context: Context?): Boolean {
            return getBoolean(context!!, PREF_NAME, SHOW_TEMPORARY_POST_TOOLTIP, true)
        }
        fun putSHOW_TEMPORARY_POST_TOOLTIP(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, SHOW_TEMPORARY_POST_TOOLTIP, value)

        fun getFUNC_DEPLOY_LIST(context: Context?): String {
            return getString(context!!, PREF_NAME, FUNC_DEPLOY_LIST, "")
        }

        fun putFUNC_DEPLOY_LIST(context: Context?, value: String?) = setString(context!!, PREF_NAME, FUNC_DEPLOY_LIST, value)

        /**
         * The default locale string depends on a Conf build flag. BizPref.logout reads this before
         * wiping CONFIG, so when no language was stored, this default is what gets written back.
         */
        fun getFLOW_LANGUAGE(context: Context?): String {
            return if (Conf.IS_MORNING_MATE) {
                getString(context!!, PREF_NAME, FLOW_LANGUAGE, "en_GB")
            }
            else {
                getString(context!!, PREF_NAME, FLOW_LANGUAGE, "ko_KR")
            }
        }

        fun putFLOW_LANGUAGE(context: Context?, value: String?) = setString(context!!, PREF_NAME, FLOW_LANGUAGE, value)
        fun getFLOW_LANGUAGE_SETTING_YN(context: Context?): String {
            return getString(context!!, PREF_NAME, FLOW_LANGUAGE_SETTING_YN, "N")
        }

        fun putFLOW_LANGUAGE_SETTING_YN(context: Context?, value: String?) = setString(context!!, PREF_NAME, FLOW_LANGUAGE_SETTING_YN, value)

        fun getEmailCertCompleteYn(context: Context?): String {
            return getString(context!!, PREF_NAME, EMAIL_CERT_COMPLETE, "N")
        }

        fun putEmailCertCompleteYn(context: Context?, value: String?) = setString(context!!, PREF_NAME, EMAIL_CERT_COMPLETE, value)

        /**
         * The mail push registration time is text with default "0".
         */
        fun getMAIL_PUSH_REGIST_TIME(context: Context?): String {
            return getString(context!!, PREF_NAME, MAIL_PUSH_REGIST_TIME, "0")
        }

        fun putMAIL_PUSH_REGIST_TIME(context: Context?, value: String?) = setString(context!!, PREF_NAME, MAIL_PUSH_REGIST_TIME, value)

        /**
         * The watermark flag defaults to "N".
         */
        fun getMOBILE_WATERMARK_YN(context: Context?): String {
            return getString(context!!, PREF_NAME, MOBILE_WATERMARK_YN, "N")
        }

        fun putMOBILE_WATERMARK_YN(context: Context?, value: String?) = setString(context!!, PREF_NAME, MOBILE_WATERMARK_YN, value)

        fun getTHEME(context: Context?): String {
            return getString(context!!, PREF_NAME, THEME, "Default")
        }

        fun putTHEME(context: Context?, value: String?) = setString(context!!, PREF_NAME, THEME, value)

        /**
         * 에디터버전
         */
        fun getEditorVersion(context: Context?): String {
            // The editor version and date default to "" and take non-null Strings in their
            // setters.
            return getString(context!!, PREF_NAME, KEY_EDITOR_VER, "")
        }

        fun putEditorVersion(context: Context?, value: String) = setString(context!!, PREF_NAME, KEY_EDITOR_VER, value)

        /**
         * 에디터배포날짜
         */
        fun getEditorDate(context: Context?): String {
            return getString(context!!, PREF_NAME, KEY_EDITOR_DATE, "")
        }

        fun putEditorDate(context: Context?, value: String) = setString(context!!, PREF_NAME, KEY_EDITOR_DATE, value)

        /**
         * 에디터캐시디렉토리지우기
         */
        fun getIsEditorCacheClear(context: Context?): Boolean {
            // The cache-clear flag defaults to false.
            return getBoolean(context!!, PREF_NAME, KEY_EDITOR_CACHE_CLEAR, false)
        }

        fun putIsEditorCacheClear(context: Context?, value: Boolean) = setBoolean(context!!, PREF_NAME, KEY_EDITOR_CACHE_CLEAR, value)
    }


    /**
     * Notification settings and pending-push bookkeeping live in the PUSH file. BizPref.logout and
     * Config.clearByLogout both wipe it whole through clear. The Y/N getters mostly default to
     * "Y"; snooze and the last-message flag default to "N".
     */
    object Push : Pref() {
        private const val PUSH_PREF_NAME = "PUSH"

        private const val PUSH_USE_YN = "PUSH_USE_YN" //사용함(y)
        private const val PUSH_FLOW_YN = "PUSH_FLOW_YN" // 사용함(y)
        private const val PUSH_CHAT_YN = "PUSH_CHAT_YN" // 채팅 사용함(y)
        private const val PUSH_NOTE_YN = "PUSH_NOTE_YN" // 메시지 사용함(y)
        private const val PUSH_SOUND_YN = "PUSH_SOUND_YN" //소리 사용함(y)
        private const val PUSH_VIBRATE_YN = "PUSH_VIBRATE_YN" // 진동 사용함(y)
        private const val PUSH_SCREEN_ON = "PUSH_SCREEN_ON" //화면 켬(0)
        private const val PUSH_SNOOZE_YN = "PUSH_SNOOZE_YN" // 잠금모드(사용함:y)
        private const val PUSH_SNOOZE_START = "PUSH_SNOOZE_START"
        private const val PUSH_SNOOZE_END = "PUSH_SNOOZE_END"
        private const val PUSH_NOTDISTURB_DAY = "PUSH_NOTDISTURB_DAY"
        private const val PUSH_CONTENT_PROJECT_TYPE = "PUSH_CONTENT_PROJECT_TYPE"

        private const val BADGE_COUNT = "BADGE_COUNT" // 배지카운트(앱아이콘 숫자변경)
        private const val PUSH_ID = "PUSH_ID" // 푸시토큰값
        /**
         * The stored string matches Device's DEVICE_ID key, but this one lives in PUSH and that
         * one in DEVICE, so getDeviceID here and Device.getDEVICE_ID read separate values.
         */
        private const val DEVICE_ID_KEY = "DEVICE_ID"
        private const val PUSH_REG_ERRORID = "PUSH_REG_ERRORID" // 푸시 등록 오류 ID
        private const val PUSH_MESSAGE = "PUSH_MESSAGE" // 푸시메세지
        private const val LAST_YN = "LAST_YN"
        private const val PUSH_FLOW_ID_LIST = "PUSH_FLOW_ID_LIST"
        private const val PUSH_NOTIFICATION_NOTE_ID_LIST = "PUSH_NOTIFICATION_NOTE_ID_LIST"
        private const val PUSH_NOTIFICATION_CHAT_ID_LIST = "PUSH_NOTIFICATION_CHAT_ID_LIST"
        private const val IS_SAVE_PUSH = "IS_SAVE_PUSH"

        /**
         * A null ctx throws at the !! before anything is cleared.
         */
        fun clear(ctx: Context?) {
            clearPreferences(ctx!!, PUSH_PREF_NAME)
        }

        /**
         * IS_SAVE_PUSH defaults to false.
         */
        fun isSavePush(context: Context?): Boolean{
            return getBoolean(context!!, PUSH_PREF_NAME, IS_SAVE_PUSH, false)
        }
        fun putIsSavePush(context: Context?, value: Boolean) = setBoolean(context!!, PUSH_PREF_NAME, IS_SAVE_PUSH, value)

        /**
         * Push use and the flow, chat and note flags below all default to "Y", so notifications
         * count as enabled until "N" is written.
         */
        fun getPushUseYN(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_USE_YN, "Y")
        }

        fun putPushUseYN(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_USE_YN, value)

        fun getFLOW_YN(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_FLOW_YN, "Y")
        }

        fun putFLOW_YN(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_FLOW_YN, value)

        fun getCHAT_YN(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_CHAT_YN, "Y")
        }

        fun putCHAT_YN(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_CHAT_YN, value)

        fun getNOTE_YN(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_NOTE_YN, "Y")
        }

        fun putNOTE_YN(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_NOTE_YN, value)

        fun getPushSoundYN(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_SOUND_YN, "Y")
        }

        fun putPushSoundYN(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_SOUND_YN, value)

        fun getPushVibrateYN(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_VIBRATE_YN, "Y")
        }

        fun putPushVibrateYN(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_VIBRATE_YN, value)

        /**
         * The screen-on type is a string code with default "0".
         */
        fun getPushScreenOnType(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_SCREEN_ON, "0")
        }

        fun putPushScreenOnType(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_SCREEN_ON, value)

        /**
         * Snooze defaults to "N". Its start and end getters return their defaults whether or not
         * snooze is on, since nothing here ties them to this flag.
         */
        fun getSNOOZE_YN(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_SNOOZE_YN, "N")
        }

        fun putSNOOZE_YN(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_SNOOZE_YN, value)

        fun getSNOOZE_START(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_SNOOZE_START, "2200")
        }

        fun putSNOOZE_START(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_SNOOZE_START, value)

        fun getSNOOZE_END(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_SNOOZE_END, "0600")
        }

        fun putSNOOZE_END(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_SNOOZE_END, value)

        /**
         * The content-project type defaults to "Y".
         */
        fun getPushContentProjectType(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_CONTENT_PROJECT_TYPE, "Y")
        }

        fun putPushContentProjectType(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_CONTENT_PROJECT_TYPE, value)

        /**
         * The not-disturb day defaults to "".
         */
        fun getNOTDISTURB_DAY(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_NOTDISTURB_DAY, "")
        }

        fun putNOTDISTURB_DAY(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_NOTDISTURB_DAY, value)

        /**
         * The push ID is stored plain and wiped along with the rest of the PUSH file.
         */
        fun getPushID(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_ID, "")
        }

        fun putPushID(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_ID, value)

        fun getDeviceID(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, DEVICE_ID_KEY, "")
        }

        fun putDeviceID(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, DEVICE_ID_KEY, value)

        fun getPushMessage(context: Context?): String{
            return getString(context!!, PUSH_PREF_NAME, PUSH_MESSAGE, "")
        }

        fun putPushMessage(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_MESSAGE, value)

        /**
         * The registration error ID defaults to "".
         */
        fun getPushRegErrorID(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_REG_ERRORID, "")
        }

        fun putPushRegErrorID(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_REG_ERRORID, value)

        // 푸시 메세지 읽지 않은 숫자 표시
        fun getBADGE_COUNT(context: Context?): String {
            // The count is stored as text, not with setInt, so a caller needing a number has to
            // convert it. The default is "0".
            return getString(context!!, PUSH_PREF_NAME, BADGE_COUNT, "0")
        }

        fun putBADGE_COUNT(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, BADGE_COUNT, value)

        /**
         * The setter comes before its getter, which defaults to "N".
         */
        fun putLastMessageYn(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, LAST_YN, value)

        fun getLastMessageYn(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, LAST_YN, "N")
        }

        /**
         * Each ID list is kept as one String, so splitting or joining happens outside this object.
         */
        fun getPushFlowIdList(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_FLOW_ID_LIST, "")
        }

        fun putPushFlowIdList(context: Context?, value: String?) = setString(context!!, PUSH_PREF_NAME, PUSH_FLOW_ID_LIST, value)

        fun getPushNotificationNoteIdList(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_NOTIFICATION_NOTE_ID_LIST, "")
        }

        fun putPushNotificationNoteIdList(context: Context?, value: String?) =
            setString(context!!, PUSH_PREF_NAME, PUSH_NOTIFICATION_NOTE_ID_LIST, value)

        fun getPushNotificationChatIdList(context: Context?): String {
            return getString(context!!, PUSH_PREF_NAME, PUSH_NOTIFICATION_CHAT_ID_LIST, "")
        }

        fun putPushNotificationChatIdList(context: Context?, value: String?) =
            setString(context!!, PUSH_PREF_NAME, PUSH_NOTIFICATION_CHAT_ID_LIST, value)
    }

    /**
     * Keeps device values in the DEVICE file, which neither logout path clears. clear returns the
     * Boolean that Pref's clearPreferences gives back.
     */
    object Device : Pref() {
        private const val DEVICE_PREF_NAME = "DEVICE"

        private const val DEVICE_ID = "DEVICE_ID"
        private const val DEVICE_ROOTING_YN = "DEVICE_ROOTING_YN"
        private const val CONNECTED_SPECIFIC_SERVER = "CONNECTED_SPECIFIC_SERVER"
        private const val DEVICE_ACTIVE_YN = "DEVICE_ACTIVE_YN"
        private const val DEVICE_NAVIGATION_BAR_HEIGHT = "DEVICE_NAVIGATION_BAR_HEIGHT"

        fun clear(context: Context): Boolean {
            return clearPreferences(context, DEVICE_PREF_NAME)
        }

        /**
         * The device ID defaults to "" and is separate from Push's DEVICE_ID entry.
         */
        fun getDEVICE_ID(context: Context?): String {
            return getString(context!!, DEVICE_PREF_NAME, DEVICE_ID, "")
        }

        fun putDEVICE_ID(context: Context?, value: String?) = setString(context!!, DEVICE_PREF_NAME, DEVICE_ID, value)

        /**
         * The rooting flag defaults to false.
         */
        fun isDeviceRooting(context: Context?): Boolean {
            return getBoolean(context!!, DEVICE_PREF_NAME, DEVICE_ROOTING_YN, false)
        }

        fun putIsDeviceRooting(context: Context?, value: Boolean) {
            setBoolean(context!!, DEVICE_PREF_NAME, DEVICE_ROOTING_YN, value)
        }

        /**
         * Checks for null instead of using !!: a null context reads "", and the setter below
         * silently drops a write with a null context.
         */
        fun getConnectedSpecificServer(context: Context?): String {
            return if (context == null) {
                ""
            } else {
                getString(context, DEVICE_PREF_NAME, CONNECTED_SPECIFIC_SERVER, "")
            }
        }

        fun putConnectedSpecificServer(context: Context?, value: String?) {
            if(context != null) {
                setString(context, DEVICE_PREF_NAME, CONNECTED_SPECIFIC_SERVER, value)
            }
        }

        //네비게이션 바 높이 저장
        fun getDEVICE_NAVIGATION_BAR_HEIGHT(context: Context?): Int = getInt(context!!, DEVICE_PREF_NAME, DEVICE_NAVIGATION_BAR_HEIGHT, 48)
        fun putDEVICE_NAVIGATION_BAR_HEIGHT(context: Context?, value: Int) = setInt(context!!, DEVICE_PREF_NAME, DEVICE_NAVIGATION_BAR_HEIGHT, value)
    }

    /**
     * Uses the same string for the file name and the key. putInterceptorCookie writes the whole
     * set under that one key, and the getter falls back to a new empty HashSet.
     */
    object Cookie : Pref() {
        private const val COOKIE_PREFS_NAME = "CookiePrefs"
        private const val COOKIE_PREFS_KEY = "CookiePrefs"

        fun clear(ctx: Context) {
            clearPreferences(ctx, COOKIE_PREFS_NAME)
        }

        fun getInterceptorCookie(context: Context?): HashSet<String> {
            return getStringSet(context!!, COOKIE_PREFS_NAME, COOKIE_PREFS_KEY, HashSet())
        }

        fun putInterceptorCookie(context: Context?, value: Set<String>) = setStringSet(context!!, COOKIE_PREFS_NAME, COOKIE_PREFS_KEY, value)

    }

    /**
     * Keeps three layout flags in their own file, all defaulting to false. The parameters are
     * non-null Contexts, so no !! is applied.
     */
    object DeviceOption: Pref() {
        private const val DEVICE_OPTION_PREF_NAME = "DEVICE_OPTION"

        private const val KEY_IS_FOLDABLE_SCREEN_OPEN = "KEY_IS_FOLDABLE_SCREEN_OPEN"
        private const val KEY_IS_TABLET_VIEW = "KEY_IS_TABLET_VIEW"
        private const val KEY_IS_FOLD_HORIZONTAL = "KEY_IS_FOLD_HORIZONTAL"

        /**
         * clear returns Pref's Boolean result, and neither logout path calls it.
         */
        fun clear(context: Context): Boolean {
            return clearPreferences(context, DEVICE_OPTION_PREF_NAME)
        }

        fun getIsFoldableScreenOpen(context: Context): Boolean {
            return getBoolean(context, DEVICE_OPTION_PREF_NAME, KEY_IS_FOLDABLE_SCREEN_OPEN, false)
        }

        fun putIsFoldableScreenOpen(context: Context, value: Boolean) {
            setBoolean(context, DEVICE_OPTION_PREF_NAME, KEY_IS_FOLDABLE_SCREEN_OPEN, value)
        }

        fun getIsTabletView(context: Context): Boolean {
            return getBoolean(context, DEVICE_OPTION_PREF_NAME, KEY_IS_TABLET_VIEW, false)
        }

        fun putIsTabletView(context: Context, value: Boolean) {
            setBoolean(context, DEVICE_OPTION_PREF_NAME, KEY_IS_TABLET_VIEW, value)
        }

        fun getIsFoldHorizontal(context: Context): Boolean {
            return getBoolean(context, DEVICE_OPTION_PREF_NAME, KEY_IS_FOLD_HORIZONTAL, false)
        }

        fun putIsFoldHorizontal(context: Context, value: Boolean) {
            setBoolean(context, DEVICE_OPTION_PREF_NAME, KEY_IS_FOLD_HORIZONTAL, value)
        }
    }

    /**
     * The signed-in user's display values as the chat templates name them; they read the values
     * Config keeps.
     */
    object UserInfo : Pref() {
        /**
         * USER_INFO is a separate file that only isGoogleChatOrigin reads. The four name getters
         * delegate to Config, so they return whatever Config holds, including the "" that
         * getUserNm gives on a decode failure.
         */
        private const val PREF_NAME = "USER_INFO"
        private const val GOOGLE_CHAT_ORIGIN = "GOOGLE_CHAT_ORIGIN"

        /**
         * Returns Config.getUserNm, the AES-decoded name.
         */
        fun getHANGL_NAM_EXCPTN(context: Context?): String = Config.getUserNm(context)

        fun getCORP_NAM(context: Context?): String = Config.getBsnnNm(context)

        fun getDEPT_NAM(context: Context?): String = Config.getDVSN_NM(context)

        fun getPSTN_NAM(context: Context?): String = Config.getJBCL_NM(context)

        /**
         * Reads USER_INFO, not CONFIG, and defaults to false.
         */
        fun isGoogleChatOrigin(context: Context?): Boolean = getBoolean(context!!, PREF_NAME, GOOGLE_CHAT_ORIGIN, false)
    }

    /**
     * Keeps tutorial popup and tooltip flags in their own file, which neither logout path clears.
     */
    object Tutorial : Pref() {
        private const val TUTORIAL_PREF_NAME = "TOTURIAL"
        private const val NEXT_DONOT_SHOW_AT_CREATE_COLLABO = "NEXT_DONOT_SHOW_AT_CREATE_COLLABO"
        private const val NEXT_DONOT_SHOW_AT_WRITE_SCHEDULE = "NEXT_DONOT_SHOW_AT_WRITE_SCHEDULE"
        private const val SHOW_COACHMARK_IN_DETAILVIEW = "SHOW_COACHMARK_IN_DETAILVIEW"
        private const val DIRECT_INVITE_PARTICIPANT_POPUP = "DIRECT_INVITE_PARTICIPANT_POPUP"
        private const val CLIPBOARD_INVITE_KEY = "CLIPBOARD_INVITE_KEY"
        private const val PARTICIPANT_TOOL_TIP_YN = "PARTICIPANT_TOOL_TIP_YN"
        private const val KEY_HOME_SETTING_TOOLTIP_YN = "KEY_HOME_SETTING_TOOLTIP_YN"

        /**
         * Returns Pref's Boolean result; a null ctx throws at the !!.
         */
        fun clear(ctx: Context?): Boolean = clearPreferences(ctx!!, TUTORIAL_PREF_NAME)

        /**
         * The two do-not-show prompts default to "Y", while the coach mark, invite and participant
         * tooltip keys default to "N".
         */
        fun getNextDoNotShowAtCreateCollaboYN(context: Context?): String {
            return getString(context!!, TUTORIAL_PREF_NAME, NEXT_DONOT_SHOW_AT_CREATE_COLLABO, "Y")
        }

        fun putNextDoNotShowAtCreateCollaboYN(context: Context?, value: String?) = setString(context!!, TUTORIAL_PREF_NAME, NEXT_DONOT_SHOW_AT_CREATE_COLLABO, value)

        fun getNextDoNotShowAtWriteScheduleYN(context: Context?): String {
            return getString(context!!, TUTORIAL_PREF_NAME, NEXT_DONOT_SHOW_AT_WRITE_SCHEDULE, "Y")
        }

        fun putNextDoNotShowAtWriteScheduleYN(context: Context?, value: String?) = setString(context!!, TUTORIAL_PREF_NAME, NEXT_DONOT_SHOW_AT_WRITE_SCHEDULE, value)

        fun getShowCoachmarkYNInDetailview(context: Context?): String {
            return getString(context!!, TUTORIAL_PREF_NAME, SHOW_COACHMARK_IN_DETAILVIEW, "N")
        }

        fun putShowCoachmarkYNInDetailview(context: Context?, value: String?) =
            setString(context!!, TUTORIAL_PREF_NAME, SHOW_COACHMARK_IN_DETAILVIEW, value)

        fun getDirectInviteParticipantToolTipYN(context: Context?): String {
            return getString(context!!, TUTORIAL_PREF_NAME, DIRECT_INVITE_PARTICIPANT_POPUP, "N")
        }

        fun putDirectInviteParticipantToolTipYN(context: Context?, value: String?) =
            setString(context!!, TUTORIAL_PREF_NAME, DIRECT_INVITE_PARTICIPANT_POPUP, value)

        /**
         * The clipboard invite key defaults to "" and is stored as given.
         */
        fun getClipboardInviteKey(context: Context?): String {
            return getString(context!!, TUTORIAL_PREF_NAME, CLIPBOARD_INVITE_KEY, "")
        }

        fun putClipboardInviteKey(context: Context?, value: String?) = setString(context!!, TUTORIAL_PREF_NAME, CLIPBOARD_INVITE_KEY, value)

        fun getParticipantToolTipYN(context: Context?): String = getString(context!!, TUTORIAL_PREF_NAME, PARTICIPANT_TOOL_TIP_YN, "N")

        fun putParticipantToolTipYN(context: Context?, value: String?) = setString(context!!, TUTORIAL_PREF_NAME, PARTICIPANT_TOOL_TIP_YN, value)

        fun putShowHomeSettingTooltip(context: Context?, value: String?) = setString(context!!, TUTORIAL_PREF_NAME, KEY_HOME_SETTING_TOOLTIP_YN, value)

        /**
         * Turns the stored text into a Boolean by exact comparison with "Y": absent reads true
         * through the "Y" default, while "N", "y" or "" all read false. The setter above still
         * takes a String, so callers write "Y" or "N" rather than a Boolean.
         */
        fun getShowHomeSettingTooltip(context: Context?): Boolean {
            return getString(context!!, TUTORIAL_PREF_NAME, KEY_HOME_SETTING_TOOLTIP_YN, "Y") == "Y"
        }
    }
}
