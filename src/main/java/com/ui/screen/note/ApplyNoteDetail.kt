/*
 * Copies a note detail response into the view model's state flows for the title, the editor body,
 * the attachments, the sender name and the date. Null text fields become empty strings and a null
 * attachment list becomes an empty list. The title is the only field whose result depends on
 * prevProc.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActDetailMessageRead.ResponseActDetailMessageReadData
import com.ui.screen.note.model.NoteEditorItem
import com.ui.screen.note.model.PrevProc
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import kotlinx.coroutines.flow.update

/**
 * 노트 상세 응답을 제목, 본문, 첨부, 발신자, 시각 상태로 매핑한다.
 */
internal fun NoteWriteViewModel.applyNoteDetail(data: ResponseActDetailMessageReadData) {
    //제목
    viewState.title.update {
        // F adds the NOTE_A_PSNM_037 prefix, while AR and R share the NOTE_A_PSNM_038 prefix. Any
        // other prevProc keeps the raw title, so a null ttl under F gives just the prefix.
        when (prevProc) {
            is PrevProc.F -> {
                context.getString(core.conf.R.string.NOTE_A_PSNM_037) + (data.ttl ?: "")
            }

            is PrevProc.AR, is PrevProc.R -> {
                context.getString(core.conf.R.string.NOTE_A_PSNM_038) + (data.ttl ?: "")
            }

            else -> data.ttl ?: ""
        }
    }

    //본문
    viewState.editor.update {
        // The indentation flag is true only for an exact "Y", so a null value or a lowercase "y"
        // gives false.
        NoteEditorItem(
            htmlCntn = data.htmlCntn ?: "",
            isIndentation = data.indentation == "Y"
        )
    }

    //첨부
    viewState.fileRec.update {
        data.fileRec?.map { fileRec -> fileRec.toAttachFileItem() } ?: listOf()
    }

    viewState.senderName.update {
        data.userNm ?: ""
    }

    viewState.date.update {
        FormatUtil.getDateTimeUtil(context, data.dttm)
    }
}
