/*
 * Forwards each loaded post-content entity to the view model's post event stream, wrapped as a
 * GetPostCntn event.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.local.entity.PostCntnEntity

import kotlinx.coroutines.flow.FlowCollector

internal class PostCntnCollector(
    private val model: EditPost3ViewModel
) : FlowCollector<PostCntnEntity> {
    override suspend fun emit(value: PostCntnEntity) {
        // Delegates so that post content can also be pushed directly without collecting a flow.
        emitPostCntn(value)
    }

    suspend fun emitPostCntn(value: PostCntnEntity) {
        model.mutablePostEvent.emit(PostEvent.GetPostCntn(value))
    }
}
