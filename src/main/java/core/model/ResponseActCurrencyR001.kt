package core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 통화 데이터 모델
 */
@Serializable
data class ResponseActCurrencyR001(
    @SerialName("CURRENCY")
    val currency:String = ""
)
