/*
 * Defines the closed set of BaseEvent values a post-writing flow emits: create and update results,
 * each paired with a string, progress show and hide signals, a wrapped Throwable, and finish
 * signals for updating or saving a routine post.
 */
package com.brilalin.bizplay.collabo.content.template

import com.domain.entity.base.BaseEvent
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101

sealed interface WriteEvent: BaseEvent {
    data class Create(val res: Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>) : WriteEvent
    data class Update(val res: Pair<String, ResponseColabo2CommtU101.ResponseColabo2CommtU101Data>) : WriteEvent
    object ShowProgress: WriteEvent
    object HideProgress: WriteEvent
    data class Error(val e: Throwable) : WriteEvent
    object FinishUpdateRoutinePost : WriteEvent
    object FinishSaveRoutinePost : WriteEvent
}
