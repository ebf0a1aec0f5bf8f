package core.data.datasource

import core.data.model.BaseResponseK

/**
 * The first element of respData once the result code is checked; throws like isResponseError.
 */
fun <T> BaseResponseK<T>.unwrap(): T = ResponseUnwrapper.unwrap(this)
