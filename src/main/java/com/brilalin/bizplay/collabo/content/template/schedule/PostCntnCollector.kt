/*
 * Takes stored post content entities, copies their htmlCntn and cntn into the view model's current
 * postItem, then emits ReloadEditor on writeScheduleEvent.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.data.local.entity.PostCntnEntity
import kotlinx.coroutines.flow.FlowCollector

class PostCntnCollector(
    private val viewModel: WriteSchedule3ViewModel
) : FlowCollector<PostCntnEntity> {
    override suspend fun emit(value: PostCntnEntity) {
        applyPostCntn(value)
    }
    private suspend fun applyPostCntn(entity: PostCntnEntity) {
        // With no postItem loaded, the entity is dropped and no ReloadEditor is emitted.
        if (viewModel.postItem != null) {
            viewModel.postItem?.htmlCntn = entity.htmlCntn
            viewModel.postItem?.cntn = entity.cntn
            viewModel.writeScheduleEvent.emit(
                ReloadEditor
            )
        }
    }
}
