/*
 * Holds one string decoded by kotlinx serialization from the PRFL_PHTG key; it is empty when the
 * key is absent.
 */
package core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2UserPrflU002(
    @SerialName("PRFL_PHTG")
    val prflPhtg: String = ""
)
