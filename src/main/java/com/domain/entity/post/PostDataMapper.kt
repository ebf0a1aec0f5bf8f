package com.domain.entity.post

import com.data.remote.dto.post.ResponseColabo2BringC001
import com.data.remote.dto.post.ResponseColabo2PostEmtU001
import com.data.remote.dto.translate.ResponseActCommentTranslation
import com.data.remote.dto.translate.ResponseActPostTranslation
import com.data.remote.dto.translate.ResponseActReplyTranslation

/**
 * The emotions of a post after the user's update; the caller fills in which post it is.
 */
fun mapper(response: ResponseColabo2PostEmtU001): EmotionData = EmotionData(
    emtView1 = response.emtView1,
    emtView2 = response.emtView2,
    emtCds = response.emtCds,
)

/**
 * A bookmark just added, so isBookmark is always true.
 */
fun mapper(response: ResponseColabo2BringC001): BookmarkData = BookmarkData(
    isBookmark = true,
    colaboCommtSrno = response.colaboCommtSrno,
)

/**
 * The first translated comment of the response; no comment gives empty serial and text.
 */
fun ResponseActCommentTranslation.mapper(): TranslatedCommentData = TranslatedCommentData(
    colaboSrno = colaboSrno,
    colaboCommtSrno = colaboCommtSrno,
    colaboRemarkSrno = commentRec.firstOrNull()?.colaboRemarkSrno.orEmpty(),
    context = commentRec.firstOrNull()?.context.orEmpty(),
)

/**
 * The first translated reply of the response; no reply gives empty serial and text.
 */
fun ResponseActReplyTranslation.mapper(): TranslatedCommentData = TranslatedCommentData(
    colaboSrno = colaboSrno,
    colaboCommtSrno = colaboCommtSrno,
    colaboRemarkSrno = colaboRemarkSrno,
    colaboReplySrno = commentRec.firstOrNull()?.replySrno.orEmpty(),
    context = commentRec.firstOrNull()?.context.orEmpty(),
)

/**
 * Unlike the comment and reply mappers, this keeps every translated list entry, in order, pairing
 * each key with its text. An empty listRec gives an empty list. title and context are copied as
 * the response holds them.
 */
fun ResponseActPostTranslation.mapper(): TranslatedPostData = TranslatedPostData(
    colaboSrno = colaboSrno,
    colaboCommtSrno = colaboCommtSrno,
    title = title,
    context = context,
    listRec = listRec.map { TranslatedPostData.ListRec(key = it.key, context = it.context) },
)
