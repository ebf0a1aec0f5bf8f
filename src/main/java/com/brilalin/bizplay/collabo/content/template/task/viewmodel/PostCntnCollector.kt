/*
 * Collects loaded post content, copies its HTML and plain text into the view model's current post
 * item, then emits ReloadEditor so the editor shows it.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import com.data.local.entity.PostCntnEntity

import kotlinx.coroutines.flow.FlowCollector

class PostCntnCollector(
    private val viewModel: WriteTask3ViewModel,
) : FlowCollector<PostCntnEntity> {
    override suspend fun emit(value: PostCntnEntity) = applyPostCntn(value)

    // Copies the loaded content into the post and asks the editor to reload
    private suspend fun applyPostCntn(entity: PostCntnEntity) {
        // With no post item the value is dropped and no reload is emitted.
        if (viewModel.getPostItem() != null) {
            viewModel.getPostItem()?.htmlCntn = entity.htmlCntn
            viewModel.getPostItem()?.cntn = entity.cntn
            viewModel.writeTaskEventFlow.emit(ReloadEditor)
        }
    }
}
