/*
 * State contract for writing a routine: fixed spinner options, observable edit parameters and post
 * item, and a mutable integer.
 */
package com.ui.screen.routine.model

import androidx.lifecycle.LiveData
import com.domain.entity.base.BaseState
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem

interface WriteRoutineViewState : BaseState {

    //스피너 데이터 리스트
    val spinnerDataList: SpinnerDataList

    //대화일정 수정 파라미터
    val writeRoutineExtraParam: LiveData<WriteRoutineExtraParam>

    //대화일정 아이템
    val postViewItem: LiveData<PostViewItem>

    /**
     * A plain var rather than LiveData, so changes to it are not observable.
     */
    var grcDt: Int

}
