/*
 * Four pipelines (create, modify, routine save, routine post update) share one shape. Each map
 * function is cold: it returns a new flow whose body collects the upstream through a mapper object
 * that receives the downstream collector and the view model, so nothing runs until that flow is
 * collected. The result and error functions build a fresh handler on every call, and each
 * completion function passes only an abnormal end on to its hide-progress handler.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Flow steps of WriteSchedule3ViewModel's create, modify and routine requests, each handing over
// to the mapper and handler classes of this package.

internal fun Flow<ResponseColabo2CommtC101>.mapCreateResult(viewModel: WriteSchedule3ViewModel) =
    flow<Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>> { collect(CreateResponseMapper(this, viewModel)) }

/**
 * A new handler is built for each emission, so no handler state is kept between results.
 */
internal suspend fun onCreateResult(pair: Pair<String, ResponseColabo2CommtC101.ResponseColabo2CommtC101Data>, viewModel: WriteSchedule3ViewModel) =
    CreateSuccessHandler(viewModel)(pair)

/**
 * The handler gets only the throwable, not the view model.
 */
internal suspend fun onCreateError(cause: Throwable) = CreateErrorHandler()(cause)

/**
 * A null cause is a normal finish and calls no handler here.
 */
internal suspend fun onCreateCompletion(viewModel: WriteSchedule3ViewModel, cause: Throwable?) {
    if (cause != null) CreateHideProgressHandler(viewModel)(cause)
}

@Suppress("UNCHECKED_CAST")
internal fun Flow<ResponseColabo2CommtU101>.mapModifyResult(viewModel: WriteSchedule3ViewModel) =
    flow<Pair<String, ResponseColabo2CommtU101.ResponseColabo2CommtU101Data>> {
        // Unlike CreateResponseMapper, this mapper takes an unchecked FlowCollector<Any?>, so it
        // must emit only Pair<String, ResponseColabo2CommtU101Data> values; anything else fails
        // when a downstream step uses it.
        collect(ModifyResponseMapper(this as FlowCollector<Any?>, viewModel))
    }

internal suspend fun onModifyResult(pair: Pair<String, ResponseColabo2CommtU101.ResponseColabo2CommtU101Data>, viewModel: WriteSchedule3ViewModel) =
    ModifySuccessHandler(viewModel)(pair)

internal suspend fun onModifyError(cause: Throwable) = ModifyErrorHandler()(cause)

internal suspend fun onModifyCompletion(viewModel: WriteSchedule3ViewModel, cause: Throwable?) {
    if (cause != null) ModifyHideProgressHandler(viewModel)(cause)
}

@Suppress("UNCHECKED_CAST")
internal fun Flow<BaseResponseK<ResponseRoutinePostSrno>>.mapSaveRoutineResult(viewModel: WriteSchedule3ViewModel) =
    flow<List<ResponseRoutinePostSrno>> {
        // Same unchecked cast: SaveRoutineResponseMapper must emit only
        // List<ResponseRoutinePostSrno>.
        collect(SaveRoutineResponseMapper(this as FlowCollector<Any?>, viewModel))
    }

internal suspend fun onSaveRoutineResult(response: List<ResponseRoutinePostSrno>, viewModel: WriteSchedule3ViewModel) =
    SaveRoutineSuccessHandler(viewModel)(response)

internal suspend fun onSaveRoutineError(cause: Throwable) = SaveRoutineErrorHandler()(cause)

internal suspend fun onSaveRoutineCompletion(viewModel: WriteSchedule3ViewModel, cause: Throwable?) {
    if (cause != null) SaveRoutineHideProgressHandler(viewModel)(cause)
}

@Suppress("UNCHECKED_CAST")
internal fun Flow<BaseResponseK<ResponseRoutinePostSrno>>.mapUpdateRoutinePostResult(viewModel: WriteSchedule3ViewModel) =
    flow<List<ResponseRoutinePostSrno>> {
        // UpdateRoutinePostCollector sees FlowCollector<List<*>?>, so the element type goes
        // unchecked here; emitted lists must hold ResponseRoutinePostSrno items.
        collect(UpdateRoutinePostCollector(this as FlowCollector<List<*>?>, viewModel))
    }

internal suspend fun onUpdateRoutinePostResult(response: List<ResponseRoutinePostSrno>, viewModel: WriteSchedule3ViewModel) =
    UpdateRoutinePostSuccessHandler(viewModel)(response)

internal suspend fun onUpdateRoutinePostError(cause: Throwable) = UpdateRoutinePostErrorHandler()(cause)

internal suspend fun onUpdateRoutinePostCompletion(viewModel: WriteSchedule3ViewModel, cause: Throwable?) {
    if (cause != null) UpdateRoutinePostHideProgressHandler(viewModel)(cause)
}
