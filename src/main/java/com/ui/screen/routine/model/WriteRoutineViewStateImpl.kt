/*
 * Concrete state that exposes the LiveData members as MutableLiveData, so its owner can post new
 * values while interface users only read them.
 */
package com.ui.screen.routine.model

import androidx.lifecycle.MutableLiveData
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

/**
 * As a data class, copy() shares the same LiveData instances with the original.
 */
data class WriteRoutineViewStateImpl constructor(
    override val spinnerDataList: SpinnerDataList,
    override val writeRoutineExtraParam: MutableLiveData<WriteRoutineExtraParam>,
    override val postViewItem: MutableLiveData<PostViewItem>,
    override var grcDt: Int,
) : WriteRoutineViewState
