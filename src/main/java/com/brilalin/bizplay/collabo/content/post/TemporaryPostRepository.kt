package com.brilalin.bizplay.collabo.content.post

import core.data.model.response.ResponseActSaveTemporaryPost
import core.model.ResponseActFindTemporaryPostData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * 게시물 작성하다가 임시로 저장해두는 컨텐츠 관련 리파지토리
 */
interface TemporaryPostRepository {

    /**
     * 임시글 삭제
     */
    fun deleteTemporaryPost(
        request: RequestActDeleteTemporaryPost
    ): Completable

    /**
     * 임시글 목록 조회
     */
    fun getTemporaryPostList(
        request: RequestActFindTemporaryPost
    ): Single<ResponseActFindTemporaryPostData>

    /**
     * 임시 글 등록
     */
    fun saveTemporaryPost(
        request: RequestActSaveTemporaryPost
    ): Single<ResponseActSaveTemporaryPost>
}
