/*
 * A refresh fires callSetAlarmEvent; otherwise the stored list view type is loaded only if none is
 * set.
 */
package com.brilalin.bizplay.collabo.main

import core.data.pref.BizPref

internal fun MainViewModel.alarmSettingCatch(isRefresh: Boolean) {
    if(isRefresh){
        callSetAlarmEvent.call()
    }else{
        if (_listViewType.value == null) {
            _listViewType.value = BizPref.Config.getListViewType(context)
        }
    }
}
