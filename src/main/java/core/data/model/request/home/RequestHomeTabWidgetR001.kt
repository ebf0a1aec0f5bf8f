/*
 * Request body for the home-tab widget R001 read, naming one item by ITEM_SRNO alongside user and
 * timestamp.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestHomeTabWidgetR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("ITEM_SRNO")
    val itemSrno: String
) {
    val apiKey: String = "ACT_MOBILE_HOMETAB_WIDGET_R001"
}
