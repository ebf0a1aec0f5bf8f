package core.data.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
abstract class BaseGlobalResponseK(
    val debug: String = ""
) {
    companion object {
        // The (polymorphic) serializer of this base class, for Java callers.
        @JvmStatic
        fun serializer2(): KSerializer<BaseGlobalResponseK> = serializer()
    }
}
