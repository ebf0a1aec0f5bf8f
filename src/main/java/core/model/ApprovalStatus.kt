/*
 * Holds a CODE and MSG pair parsed from JSON text, and fromString returns null for null or blank
 * input.
 */
package core.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

data class ApprovalStatus(
    @SerializedName("CODE")
    val code: String?,
    @SerializedName("MSG")
    val msg: String?
) : Serializable {
    companion object {
        fun fromString(str: String?): ApprovalStatus? {
            return if (str == null || str.isBlank()) {
                null
            } else {
                val gson = Gson()
                val json = try {
                    JSONObject(str)
                } catch (e: Exception) {
                    // Text that is not valid JSON is retried once after unescaping quotes. For
                    // example, {\"CODE\":\"1\"} becomes {"CODE":"1"}. A second parse failure is
                    // thrown to the caller.
                    JSONObject(str.replace("\\\"", "\"").replace("\"{", "{").replace("}\"", "}"))
                }

                gson.fromJson(json.toString(), ApprovalStatus::class.java)
            }
        }
    }

}
