/*
 * Request body listing people for a user and an external service name.
 */
package core.data.model.request.calendar.google

import com.google.gson.annotations.SerializedName

data class RequestGPeopleList(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("EXT_SERVICE_NM") val extServiceName: String,
){
    /**
     * Declared in the body, so equals, hashCode and copy leave it out.
     */
    val apiKey: String = "GPEOPLE_LIST"
}
