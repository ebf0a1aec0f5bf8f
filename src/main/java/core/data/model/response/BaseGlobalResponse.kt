/*
 * Gson base class that gives each response model extending it a DEBUG field.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

abstract class BaseGlobalResponse(
    @SerializedName("DEBUG")
    val debug: String = ""
)
