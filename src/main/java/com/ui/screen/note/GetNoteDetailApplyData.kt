/*
 * Copies one note-detail response into the view model's UI state flows: the summary item, an
 * editor item, and attachment, receiver and cc lists, each set to an empty list when its source is
 * null. Only when Conf.IS_KSFC is set does it also fill the hidden cc users and the bookmark
 * state.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActDetailMessageRead
import com.ui.screen.note.model.NoteEditorItem
import com.ui.screen.note.model.mapperToReceiveUser
import com.ui.screen.note.model.mapperToSimpleItem
import core.conf.Conf
import kotlinx.coroutines.flow.update

/**
 * 쪽지 상세 데이터를 UI 상태에 적용하는 액션
 * 단일 책임: 매핑된 데이터를 StateFlow에 반영
 */
class GetNoteDetailApplyData(private val model: NoteDetailViewModel) {

    suspend operator fun invoke(data: ResponseActDetailMessageRead.ResponseActDetailMessageReadData) {
        val detail = data
        this.model.uiState.detailItem.update { detail.mapperToSimpleItem() }
        // A null htmlCntn becomes an empty string, and indentation counts only for exactly "Y", so
        // null, "N" or "y" give false.
        this.model.uiState.editor.update { detail.let { item -> NoteEditorItem(item.htmlCntn ?: "", isIndentation = item.indentation == "Y") } }
        this.model.uiState.fileRec.update { detail.fileRec?.map { it.toAttachFileItem() } ?: listOf() }
        this.model.uiState.receiverUsers.update { detail.receiverRec?.map { it.mapperToReceiveUser() } ?: listOf() }
        this.model.uiState.ccUsers.update { detail.referenceRec?.map { it.mapperToReceiveUser() } ?: listOf() }

        if(Conf.IS_KSFC) {
            this.model.uiState.hideCcUsers.update { detail.hideReferenceRec?.map { it.mapperToReceiveUser() } ?: listOf() }
            this.model.uiState.isBookmark.update { detail.bookmarkYn == "Y" }
            // The plain isBookmarked field gets the same value as the isBookmark flow, so both
            // agree after loading.
            this.model.isBookmarked = detail.bookmarkYn == "Y"
        }
   }
}
