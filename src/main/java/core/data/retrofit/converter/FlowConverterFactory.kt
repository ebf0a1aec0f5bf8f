/*
 * Routes each reply to one of two injected converter factories by looking at the annotations
 * Retrofit hands over, which are the service method's own. @JsonConverter on a method selects the
 * kotlinx factory for that method.
 */
package core.data.retrofit.converter

import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reads a response with kotlinx.serialization when the service method is marked @JsonConverter,
 * and with Gson otherwise. Request bodies are always written by Gson.
 */
class FlowConverterFactory @Inject constructor(
    private val gsonConverterFactory: GsonConverterFactory,
    private val kotlinSerializationConverterFactory: Converter.Factory,
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Only the marker's presence counts. The type and the full annotation array are passed on
        // unchanged to whichever factory is picked.
        return if (annotations.any { it is JsonConverter }) {
            kotlinSerializationConverterFactory.responseBodyConverter(type, annotations, retrofit)
        } else {
            gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
