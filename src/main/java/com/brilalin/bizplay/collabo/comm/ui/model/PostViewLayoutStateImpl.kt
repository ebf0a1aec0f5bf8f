/*
 * Groups the one-shot response streams of a post view into one state object that implements
 * PostViewLayoutState, with a separate MutableEventFlow for each action result: reactions,
 * bookmark and pin changes, task and subtask updates, email export, post or repeat-calendar
 * deletion, and post or comment translation.
 */
package com.brilalin.bizplay.collabo.comm.ui.model

import com.domain.entity.base.MutableEventFlow
import com.domain.entity.post.BookmarkData
import com.domain.entity.post.EmotionData
import com.domain.entity.post.PinData
import com.domain.entity.post.PostData
import com.domain.entity.post.SubtaskData
import com.domain.entity.post.TaskData
import com.domain.entity.post.TranslatedCommentData
import com.domain.entity.post.TranslatedPostData

/**
 * Every property defaults to a new MutableEventFlow, so constructing with no arguments gives each
 * instance its own flows. The data-class copy() reuses the existing flow objects for any property
 * it is not given, so a copy shares those flows with the original. Several properties carry the
 * same type, such as the three TaskData flows, but each is a separate object, so callers choose
 * the flow by which action produced the result.
 */
data class PostViewLayoutStateImpl(
    override val responseEmotion: MutableEventFlow<EmotionData> = MutableEventFlow(),
    override val responseAddBookmark: MutableEventFlow<BookmarkData> = MutableEventFlow(),
    override val responseRemoveBookmark: MutableEventFlow<BookmarkData> = MutableEventFlow(),
    override val responseAddPin: MutableEventFlow<PinData> = MutableEventFlow(),
    override val responseRemovePin: MutableEventFlow<PinData> = MutableEventFlow(),
    override val responseUpdateTask: MutableEventFlow<TaskData> = MutableEventFlow(),
    override val responseUpdateTaskWorker: MutableEventFlow<TaskData> = MutableEventFlow(),
    override val responseUpdateSubtaskOrder: MutableEventFlow<TaskData> = MutableEventFlow(),
    override val responseRemoveSubtask: MutableEventFlow<SubtaskData> = MutableEventFlow(),
    override val responseInsertSubtask: MutableEventFlow<SubtaskData> = MutableEventFlow(),
    override val responseExportEmail: MutableEventFlow<String> = MutableEventFlow(),
    override val responseDeleteRepeatCalendar: MutableEventFlow<PostData> = MutableEventFlow(),
    override val responseDeletePost: MutableEventFlow<PostData> = MutableEventFlow(),
    override val responsePostTranslate: MutableEventFlow<TranslatedPostData> = MutableEventFlow(),
    override val responseCommentTranslate: MutableEventFlow<TranslatedCommentData> = MutableEventFlow(),
) : PostViewLayoutState
