/*
 * Holds one user's settings record as Gson reads it from a JSON response, mapping each upper-case
 * JSON key to a Kotlin property through @SerializedName, with every value kept as a string. No
 * parsing or checks happen here, so callers interpret each value themselves.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor, which lets a key
 * missing from the JSON keep its empty-string default. An explicit JSON null can still be written
 * into these fields. Only mobileSetting is typed nullable.
 */
data class ResponseColabo2SetR101Data(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("COMMT_ALAM")
    val commtAlam: String = "",
    @SerializedName("NOTDISTURB_ALAM")
    val notdisturbAlam: String = "",
    @SerializedName("NOTDISTURB_ETIME")
    val notdisturbEtime: String = "",
    @SerializedName("NOTDISTURB_STIME")
    val notdisturbStime: String = "",
    @SerializedName("DESKTOP_ALAM")
    val desktopAlam: String = "",
    @SerializedName("MOBILE_SETTING")
    val mobileSetting: String? = "",
    @SerializedName("SORT_DESC")
    val sortDesc: String = "",
    @SerializedName("LIST_VIEW_CD")
    val listViewCd: String = "",
    @SerializedName("PJT_FILTER")
    val pjtFilter: String = "",
    @SerializedName("RANDOM_COLOR_YN")
    val randomColorYn: String = "",
    @SerializedName("CHAT_ALAM_YN")
    val chatAlamYn: String = "",
    @SerializedName("ALAM_STTS")
    val alamStts: String = "",
    @SerializedName("SOUND_ALAM_YN")
    val soundAlamYn: String = "",
    @SerializedName("VIBE_ALAM_YN")
    val vibeAlamYn: String = "",
    @SerializedName("FLOW_ALAM_YN")
    val flowAlamYn: String = "",
    @SerializedName("BOARD_ALAM_YN")
    val boardAlamYn: String = "",
    @SerializedName("MAIL_ALAM_YN")
    val mailAlamYn: String = "",
    @SerializedName("IMPT_USE_YN")
    val imptUseYn: String = "",
    @SerializedName("NOTDISTURB_DAY")
    val notdisturbDay: String = "",
    @SerializedName("PROJ_PUSH_SOUND")
    val projPushSound: String = "",
    @SerializedName("CHAT_PUSH_SOUND")
    val chatPushSound: String = "",
    @SerializedName("MESSAGE_ALAM_YN")
    val messageAlamYn: String = ""
)
