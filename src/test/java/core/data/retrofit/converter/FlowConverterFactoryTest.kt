package core.data.retrofit.converter

import com.google.gson.annotations.SerializedName
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FlowConverterFactoryTest {
    /**
     * NAME has a default, so kotlinx can decode a body that lacks the key.
     */
    @Serializable
    data class Item(@SerialName("NAME") val name: String = "none")

    /**
     * Gson does not use Kotlin defaults, so a missing NAME leaves this null.
     */
    data class GsonItem(@SerializedName("NAME") val name: String?)

    private interface Service {
        @JsonConverter
        fun marked()

        fun plain()
    }

    private val factory = FlowConverterFactory(
        GsonConverterFactory.create(),
        Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()),
    )
    /**
     * Retrofit.Builder.build() throws without a base URL, even though no request is ever made.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(factory).build()

    /**
     * Retrofit hands converters the annotations of the service method, so they are read from
     * Service the same way.
     */
    private fun annotations(method: String) = Service::class.java.getDeclaredMethod(method).annotations

    private fun read(type: Class<*>, method: String, body: String): Any? =
        factory.responseBodyConverter(type, annotations(method), retrofit)!!
            .convert(body.toResponseBody("application/json".toMediaType()))

    @Test
    fun markedMethodsAreReadWithKotlinxAndOthersWithGson() {
        // kotlinx fills the default for a missing key; Gson leaves it null.
        assertEquals(Item("none"), read(Item::class.java, "marked", "{\"OTHER\":1}"))
        assertEquals(GsonItem(null), read(GsonItem::class.java, "plain", "{\"OTHER\":1}"))
        assertEquals(Item("a"), read(Item::class.java, "marked", "{\"NAME\":\"a\"}"))
    }
}
