package core.data.model.request.home.setting

import com.google.gson.annotations.SerializedName

/**
 * Data model for home tab setting request
 */
data class HomeTabSettingRequestData(
    @SerializedName("SETTING_SRNO")
    val settingSrno: String,

    @SerializedName("ITEM_SRNO")
    val itemSrno: String,

    @SerializedName("IS_ACTIVE")
    val isActive: Boolean,

    @SerializedName("RANK")
    val rank: String = "",

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = ""
)
