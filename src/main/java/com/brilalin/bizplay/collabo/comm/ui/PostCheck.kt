package com.brilalin.bizplay.collabo.comm.ui

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

/** Which kinds of content a post carries, as a sum of flags: a task and a vote give TASK + VOTE. */
class PostCheck {
    class PostData(private val type: Int) {
        fun getTYPE(): Int = type
    }

    fun getPostData(item: PostViewItem?): PostData {
        var type = NONE
        if (!item?.TASK_REC.isNullOrEmpty()) type += TASK
        if (!item?.VOTE_REC.isNullOrEmpty()) type += VOTE
        return PostData(type)
    }

    companion object {
        const val NONE = 0
        const val TASK = 1
        const val VOTE = 2
    }
}
