/*
 * Holds build-wide settings: server and contact gateway addresses, keys, database and paging
 * values, and customer flags made by testing a fixed build name for keywords. The selector
 * functions read those flags in a fixed priority to pick the app name resource, the privacy and
 * terms links and feature switches. Adding a customer therefore means adding a flag and placing it
 * in each when list. All state is read-only except USER_AGENT and CURRENT_REGION.
 */
package core.conf

import android.content.Context
import android.os.Environment
import java.util.Locale

object Conf {

    @JvmField
    val DEBUG = false
    const val CHATTING_SOCKET_URL = "https://chat.dawnteam.example:7820"  // 채팅 운영 서버.
    const val SERVER_DOMAIN = "https://dawnteam.example"
    const val HEADER = "User-Agent: Mozilla/5.0 (Linux; U; Android 2.1; en-us; sdk Build/ERD79) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17"
    /**
     * Unlike HEADER, this is a var, so it can be replaced at runtime. It starts as the same agent
     * text without the "User-Agent: " prefix.
     */
    @JvmField
    var USER_AGENT = "Mozilla/5.0 (Linux; U; Android 2.1; en-us; sdk Build/ERD79) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17"
    const val CONTACT_API_GATE = "https://contacts-gateway.example/gw/ApiGate"
    const val CONTACT_KEY = "YOUR_CONTACT_KEY"
    @JvmField
    val CNTS_CRTC_KEY = "YOUR_CNTS_CRTC_KEY"
    @JvmField
    val PUSH_COMPANY_ID = "FLOW"
    @JvmField
    val DB_NAME: String = "collabo.db"
    /**
     * Kept as text so it can go straight into string request fields.
     */
    @JvmField
    val PAGE_PER_CNT: String = "20"

    // 빌드 플레이버 이름에 포함된 키워드로 고객사 빌드를 구분합니다.
    @JvmField
    val IS_FLOW = "morningmate".contains("flow") && !"morningmate".contains("ktflow") && !"morningmate".contains("tflow")
    @JvmField
    val IS_ENTERPRISE = "morningmate".contains("enterprise")
    @JvmField
    val IS_BGF = "morningmate".contains("bgf")
    @JvmField
    val IS_DBFINANCE = "morningmate".contains("dbfinance")
    @JvmField
    val IS_KTWORKS_INHOUSE = "morningmate".contains("ktflow_inhouse")
    @JvmField
    val IS_GKT_BIZ_WORKS = "morningmate".contains("gktBizWorks")
    @JvmField
    val IS_KIMCHANG  ="morningmate".contains("kimchang")
    @JvmField
    val IS_KBCAPITAL  ="morningmate".contains("kbcapital")
    @JvmField
    val IS_MIRAE_ASSET  ="morningmate".contains("mirae")
    @JvmField
    val IS_KYOWON = "morningmate".contains("kyowon")
    @JvmField
    val IS_PSNM = "morningmate".contains("psnm")
    @JvmField
    val IS_DGBCAP = "morningmate".contains("dgbcap")
    @JvmField
    val IS_POSCODX =  "morningmate".contains("poscodx")
    /**
     * Any name containing poscodx also contains posco, so POSCODX is excluded to keep the two
     * flags apart.
     */
    @JvmField
    val IS_POSCO = "morningmate".contains("posco") && !IS_POSCODX
    @JvmField
    val IS_KRX =  "morningmate".contains("krx")
    /**
     * This is the only keyword the literal contains, so this flag is true and every other
     * substring flag in this object is false.
     */
    @JvmField
    val IS_MORNING_MATE =  "morningmate".contains("morningmate")
    @JvmField
    val IS_SSGI = "morningmate".contains("ssgi")
    @JvmField
    val IS_WELCOME = "morningmate".contains("welcome")
    @JvmField
    val IS_CASAMIA = "morningmate".contains("casamia")
    @JvmField
    val IS_TRUEFRIEND = "morningmate".contains("truefriend")
    @JvmField
    val IS_WOORI_ASSET = "morningmate".contains("woori_asset")
    @JvmField
    val IS_KSFC = "morningmate".contains("ksfc")
    @JvmField
    val IS_WOORI_CAP = "morningmate".contains("woori_cap")
    /**
     * Starts empty and is a var, so its value comes from an assignment at runtime.
     */
    @JvmField
    var CURRENT_REGION: String = ""

    @JvmField
    val IS_SAMYOUNG = "morningmate".contains("samyoung")
    @JvmField
    val IS_NEWGLOBAL = "morningmate".contains("newglobal")
    @JvmField
    val IS_HDSHIPYARD = "morningmate".contains("hdshipyard")
    @JvmField
    val CELLTRION_HEALTHCARE_VERSION = "morningmate".contains("celltrion")
    @JvmField
    val FESIBLE_EXPERIENCE_RENEWAL = "morningmate".contains("fesible_renewal")
    @JvmField
    val FESIBLE_EXPERIENCE_VERTICAL = "morningmate".contains("fesible_vertical")

    // This build is no offline (on-premise device) build and carries no device type.
    @JvmField
    val IS_OFF_LINE_DEVICE = false
    @JvmField
    val DEVICE_TYPE = ""

    @JvmField
    val IS_SAMSUNG_DS = false

    /**
     * The first true flag in this order wins, so a name matching several keywords gets the earlier
     * resource. Here it returns app_name_morningmate. Posco and poscodx share one resource through
     * isPosco().
     */
    @JvmStatic
    fun getAppName() : Int{
        return when{
            IS_FLOW -> R.string.app_name
            IS_ENTERPRISE -> R.string.app_name
            IS_DBFINANCE -> R.string.app_name_dbfi
            IS_BGF -> R.string.app_name_bgf
            IS_KTWORKS_INHOUSE -> R.string.app_name_ktflow
            IS_GKT_BIZ_WORKS -> R.string.app_name_gkt_biz_works
            IS_KIMCHANG -> R.string.app_name_kimchang
            IS_KBCAPITAL -> R.string.app_name_kbcapital
            IS_KYOWON -> R.string.app_name_kyowon
            IS_KRX -> R.string.app_name_krx
            isPosco() -> R.string.app_name_poscodx
            IS_MORNING_MATE -> R.string.app_name_morningmate
            IS_KSFC -> R.string.app_name_ksfc
            else -> R.string.app_name
        }
    }

    val appName: Int
        @JvmName("appName") get() = getAppName()

    val privacyUrl: String
        @JvmName("privacyUrl") get() = getPrivacyUrl()

    val termsUrl: String
        @JvmName("termsUrl") get() = getTermsUrl()

    @JvmStatic
    fun isKSFCBuild(context: Context?): Boolean = IS_KSFC

    /**
     * The country's name in the device language, or defaultName when the locale has none for the code.
     */
    @JvmStatic
    fun getLocaleCountryName(ntnlCd: String?, defaultName: String?): String {
        val name = Locale("", ntnlCd.orEmpty()).displayCountry
        // When Locale has no name for a code, it returns the code itself, so that result is
        // treated like a blank one. A null code becomes "", which also falls back to defaultName.
        return if (name.isNullOrBlank() || name == ntnlCd) defaultName.orEmpty() else name
    }

    const val GKT_BIZWORKS_SUPPORT_URL = "https://help-officesuite.example/hc/ko/categories/5106897677977"
    const val PSNM_SUPPORT_URL = "https://download.partner-portal.example/enterprise/partner/partner_download_page_popup_view.jsp"
    const val KYOWON_SUPPORT_URL = "https://help-partner.example/hc/ko/sections/7254423769369"
    @JvmStatic
    fun getPrivacyUrl() : String{
        // The GKT check comes first, then morningmate, then DGBCAP, which maps to the Flow page.
        // Here this yields MORNING_MATE_PRIVACY_URL.
        return when {
            IS_GKT_BIZ_WORKS -> GKT_BIZWORKS_PRIVACY_URL
            IS_MORNING_MATE -> MORNING_MATE_PRIVACY_URL
            IS_DGBCAP -> FLOW_PRIVACY_URL
            else -> "https://teamwork.example/privacy"
        }
    }
    const val GKT_BIZWORKS_PRIVACY_URL = "https://officesuite.example/kr/privacy"

    const val MORNING_MATE_PRIVACY_URL = "https://dawnteam.example/privacy"

    const val FLOW_PRIVACY_URL = "https://teamwork.example/kr/privacy"

    @JvmStatic
    fun getTermsUrl() : String{
        // DGBCAP is checked before morningmate here but after it in getPrivacyUrl. A name matching
        // both keywords would therefore get terms and privacy links from different sites.
        return when{
            IS_GKT_BIZ_WORKS -> GKT_BIZWORKS_TERMS_URL
            IS_DGBCAP -> FLOW_TERMS_URL
            IS_MORNING_MATE -> MORNING_MATE_TERMS_URL
            else -> "https://teamwork.example/terms"
        }
    }
    const val GKT_BIZWORKS_TERMS_URL = "https://officesuite.example/kr/terms"

    const val MORNING_MATE_TERMS_URL = "https://dawnteam.example/terms"

    const val FLOW_TERMS_URL = "https://teamwork.example/kr/terms"

    @JvmStatic
    fun isCloud() : Boolean{
        return IS_FLOW || IS_MORNING_MATE
    }

    /**
     * FLOW_FOLDER_NAME is a const and is inlined, so declaring it below is fine. The result is the
     * relative path Download/FLOW.
     */
    val DOWNLOAD_FLOW_FOLDER = Environment.DIRECTORY_DOWNLOADS + "/" + FLOW_FOLDER_NAME
    const val FLOW_FOLDER_NAME = "FLOW"
    @JvmStatic
    fun isEnableMdm(): Boolean{
        return true
    }

    @JvmStatic
    fun isEnableKTBizMeet(): Boolean {
        return IS_KTWORKS_INHOUSE || IS_GKT_BIZ_WORKS
    }
    @JvmStatic
    fun isPosco(): Boolean{
        return IS_POSCO || IS_POSCODX
    }
    @JvmStatic
    fun isVisibleWaterMark(): Boolean{
        // Follows IS_SAMSUNG_DS, which is false, so this returns false.
        return IS_SAMSUNG_DS
    }
}
