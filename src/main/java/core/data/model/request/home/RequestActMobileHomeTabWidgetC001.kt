/*
 * Builds the request body for the home-tab widget C001 call: a user, a timestamp and a list of
 * widget entries, each property mapped to an upper-case JSON key.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestActMobileHomeTabWidgetC001(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("WIDGET_DATA")
    val widgetData: List<RequestHomeTabWidgetC001Data> = listOf()
) {
    /**
     * Declared in the class body, so its value is fixed and left out of equals, copy and toString.
     */
    val apiKey = "ACT_MOBILE_HOMETAB_WIDGET_C001"
    data class RequestHomeTabWidgetC001Data(
        @SerializedName("SETTING_SRNO")
        val settingSrno: String,
        @SerializedName("WIDGET_SRNO")
        val widgetSrno: String,
        @SerializedName("IS_ACTIVE")
        val isActive: Boolean,
        @SerializedName("RANK")
        val rank: String,
        @SerializedName("COLABO_SRNO")
        val colaboSrno: String,
    )
}
