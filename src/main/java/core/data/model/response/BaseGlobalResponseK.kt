package core.data.model.response

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseGlobalResponseK(
    val debug: String = ""
)
