/*
 * Base for request payloads; every subclass must supply an API_KEY value.
 */
package core.data.model

import androidx.annotation.Keep

@Keep
abstract class BASE_REQUEST_DATA {
    abstract val API_KEY: String
}
