/*
 * Contract for looking up post information from a tiny url, giving one Single response per
 * request.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import core.data.model.response.ResponseActPostByTinyUrl
import io.reactivex.Single

/**
 * tiny url 조회를 위한 datasource
 */

interface PostUrlRemoteDataSource {

    fun getPostUrlInfo(
        request: RequestActPostByTinyUrl
    ): Single<ResponseActPostByTinyUrl>
}
