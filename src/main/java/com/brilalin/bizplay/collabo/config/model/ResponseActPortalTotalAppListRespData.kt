/*
 * Gson maps one element of the portal app-list payload, which is a nullable list of PortalAppRec
 * entries. Each entry describes one app by its id, name, descriptions, image paths, type,
 * registration time and share link.
 */
package com.brilalin.bizplay.collabo.config.model


import com.google.gson.annotations.SerializedName

data class ResponseActPortalTotalAppListRespData (
    @SerializedName("PORTAL_APP_REC")
    val portalAppRec: ArrayList<PortalAppRec>?
) {
    /**
     * Every field is nullable, so callers must handle any key the server omits.
     */
    data class PortalAppRec(
        @SerializedName("APP_ID")
        val appId: String?,
        @SerializedName("APP_MAIN_DESC")
        val appMainDesc: String?,
        @SerializedName("APP_NAME")
        val appName: String?,
        @SerializedName("APP_SHORT_DESC")
        val appShortDesc: String?,
        @SerializedName("APP_STORE_IMG_PATH")
        val appStoreImgPath: String?,
        @SerializedName("APP_THUMBNAIL_IMG_PATH")
        val appThumbnailImgPath: String?,
        @SerializedName("APP_TYPE")
        val appType: String?,
        @SerializedName("RGSR_DTTM")
        val rgsrDttm: String?,
        @SerializedName("APP_SHARE_LINK_URL")
        val appShareLinkUrl: String?
    )
}
