/*
 * A request body carrying only an API key, which Gson writes under "API_KEY" unless the caller
 * passes another value.
 */
package core.data.model.request.user

import com.google.gson.annotations.SerializedName

data class RequestActCurrencyR001(
    @SerializedName("API_KEY") val apiKey: String = "ACT_CURRENCY_R001",
)
