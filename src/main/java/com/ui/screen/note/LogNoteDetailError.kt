package com.ui.screen.note

import logging.ErrorLogger

/** 노트 상세 조회 실패 원인을 로그로 남긴다. */
internal fun NoteWriteViewModel.logNoteDetailError(e: Throwable) {
    // Tagged "DEV" and keeps the throwable so the stack trace is logged.
    ErrorLogger.log("NoteWriteViewModel >> [ERROR] getNoteDetail ", e, "DEV")
}
