/*
 * Declares the result streams that a post screen's state holder exposes, one EventFlow per post
 * action such as bookmark, pin, translation, emotion, subtask, task, export or delete. A view
 * collects each one separately to react to that action's response.
 */
package com.brilalin.bizplay.collabo.comm.ui.model

import com.domain.entity.base.EventFlow
import com.domain.entity.post.BookmarkData
import com.domain.entity.post.EmotionData
import com.domain.entity.post.PinData
import com.domain.entity.post.PostData
import com.domain.entity.post.SubtaskData
import com.domain.entity.post.TaskData
import com.domain.entity.post.TranslatedCommentData
import com.domain.entity.post.TranslatedPostData

/**
 * 포스트와 관련한 상태를 모아놨다.
 * 등록, 수정, 삭제, 즐겨찾기, 핀 등을 모아 놓은 interface
 */
interface PostViewLayoutState {

    /**
     * Every payload here is nullable except responseExportEmail, which carries a non-null String.
     */
    val responseAddBookmark: EventFlow<BookmarkData?>

    val responseAddPin: EventFlow<PinData?>

    val responseCommentTranslate: EventFlow<TranslatedCommentData?>

    val responseDeletePost: EventFlow<PostData?>

    /**
     * Uses the same PostData type as responseDeletePost, so only the flow itself tells the two
     * results apart.
     */
    val responseDeleteRepeatCalendar: EventFlow<PostData?>

    val responseEmotion: EventFlow<EmotionData?>

    val responseExportEmail: EventFlow<String>

    val responseInsertSubtask: EventFlow<SubtaskData?>

    val responsePostTranslate: EventFlow<TranslatedPostData?>

    val responseRemoveBookmark: EventFlow<BookmarkData?>

    val responseRemovePin: EventFlow<PinData?>

    val responseRemoveSubtask: EventFlow<SubtaskData?>

    /**
     * These three flows all emit TaskData, so a collector must rely on which flow fired, not on
     * the payload type.
     */
    val responseUpdateSubtaskOrder: EventFlow<TaskData?>

    val responseUpdateTask: EventFlow<TaskData?>

    val responseUpdateTaskWorker: EventFlow<TaskData?>
}
