/*
 * Loads paged section records from TaskRepository into a StateFlow of AdapterItem lists and tracks
 * one selected item. getSectionList maps each response to Section items, marks the one whose id
 * equals selectedId, then appends the page or replaces the list. setSelectedItem flips selected
 * flags in place and queues the affected positions. notifySelectedItemChanged publishes those
 * positions through changedIndices, so it is meant to be called after setSelectedItem.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.repository.file.FileLogger
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.template.task.tasksettings.AdapterItem
import com.brilalin.bizplay.collabo.task.repository.TaskRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseAndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TaskSettingsViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    application: Application
) : BaseAndroidViewModel(application) {

    /**
     * Holds the current page number, which only addPageNo in getSectionList advances.
     */
    private val pagination = Pagination()
    private val mutableAdapterItems: MutableStateFlow<List<AdapterItem>> = MutableStateFlow(listOf())
    val adapterItems: StateFlow<List<AdapterItem>> = mutableAdapterItems.asStateFlow()

    private val mutableChangedIndices: MutableLiveData<List<Int>> = MutableLiveData()
    val changedIndices: LiveData<List<Int>> = mutableChangedIndices

    // Positions whose selection state changed, published by notifySelectedItemChanged()
    private val pendingChangedIndices: MutableList<Int> = mutableListOf()
    /**
     * Stored so that sections loaded later are marked selected when their id matches.
     */
    var selectedId: String = ""

    /**
     * With addPageNo true the page advances before the fetch and the result is appended to the
     * list; otherwise the result replaces the whole list.
     */
    fun getSectionList(colaboSrno: String, addPageNo: Boolean) {
        if (addPageNo) pagination.addPageNo()
        viewModelScope.launch {
            taskRepository.getSectionList(colaboSrno, pagination.pageNo)
                .map {
                    // Turns an error result into an exception, so the catch below logs it and the
                    // list stays as it was.
                    if (isResponseError(it.resultCd, it.resultMsg)) {
                        throw IllegalStateException("${it.resultCd}:${it.resultMsg}")
                    }
                    // Only the first respData entry is read; an empty respData throws here and
                    // ends in the same catch.
                    it.respData[0].sectionRecord.map { sectionRecord ->
                        AdapterItem.Section.from(sectionRecord).apply {
                            // If selectedId is "s3", only the section whose id is "s3" is created
                            // with selected true.
                            selected = id == selectedId
                        }
                    }
                }
                .catch {
                    FileLogger.log("TaskSettingsViewModel // getSectionList // Error occurred : ", it, "sjk")
                }
                .flowOn(Dispatchers.IO)
                .collectLatest { sections ->
                    mutableAdapterItems.update { if (addPageNo) it + sections else sections }
                }
        }
    }

    fun notifySelectedItemChanged() {
        // Publishes the pending list object itself, not a copy.
        mutableChangedIndices.value = pendingChangedIndices
    }

    fun setSelectedItem(item: AdapterItem) {
        val list = mutableAdapterItems.value
        selectedId = item.id
        // Flags are changed on the shared item objects; reselecting the current item makes old and
        // new the same object, so its index is queued twice.
        val old = list.firstOrNull { it.selected }
        val new = list.firstOrNull { it.id == item.id }
        old?.selected = false
        new?.selected = true

        old?.also {
            val index = list.indexOf(it)
            if (index > -1) pendingChangedIndices.add(index)
        }
        new?.also {
            val index = list.indexOf(it)
            if (index > -1) pendingChangedIndices.add(index)
        }

        mutableAdapterItems.value = list
    }

}
