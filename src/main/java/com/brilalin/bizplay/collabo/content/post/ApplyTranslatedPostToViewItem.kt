/*
 * Marks a post view item as translated and writes translated text into the fields its template
 * type uses. HTML content is always replaced, and the title and list entries map by position onto
 * type-specific records. Unknown template types fall back to ORIGINAL status.
 */
package com.brilalin.bizplay.collabo.content.post

import com.domain.entity.post.TranslatedPostData
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState

/**
 * Applies translated post data to a view item.
 */
internal fun applyTranslatedPostToViewItem(item: PostViewItem, data: TranslatedPostData) {
    item.translateStatus = GoogleTranslatePostState.TRANSLATED
    item.HTML_CNTN = data.context
    when (item.TMPL_TYPE) {
        "91" -> {
            item.COMMT_TTL = data.title
        }
        "92" -> {
            item.TASK_REC.firstOrNull()?.TASK_NM = data.title
            // Entries pair by position; with three translated entries and two subtasks, getOrNull
            // drops the third.
            data.listRec.forEachIndexed { index, rec ->
                item.SUBTASK_REC.getOrNull(index)?.TASK_NM = rec.context
            }
        }
        "93" -> {
            item.SCHD_REC.firstOrNull()?.TTL = data.title
        }
        "6" -> {
            item.VOTE_REC.firstOrNull()?.let { rec ->
                rec.TITLE = data.title
                rec.DESCRIPTION = data.context
                rec.VOTE_LIST_REC?.let {
                    data.listRec.forEachIndexed { index, vdatarec ->
                        it.getOrNull(index)?.CONTENTS = vdatarec.context
                    }
                }
            }
        }
        "2" -> {
            // view type 2 holds the title, view type 0 the list entries
            item.TODO_REC.firstOrNull { it.viewType == 2 }?.toDoText = data.title

            // filter keeps order, so the i-th translated entry lands on the i-th list entry.
            val subTaskItemList = item.TODO_REC.filter { it.viewType == 0 }
            data.listRec.forEachIndexed { index, rec ->
                subTaskItemList.getOrNull(index)?.toDoText = rec.context
            }
        }
        else -> {
            // HTML_CNTN was already overwritten above, so only the status reverts here.
            item.translateStatus = GoogleTranslatePostState.ORIGINAL
        }
    }
}
