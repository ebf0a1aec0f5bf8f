/*
 * Fetches the list of who has read one collaboration post and hands it, plus a read-count pair, to
 * the screen through LiveData. initIntentData must run first, because getContentAllReadList reads
 * the lateinit extras that it fills. The fetch builds a request from BizPref values and those
 * extras, then collects the repository flow in viewModelScope. It posts the mapped list, or logs
 * any failure and leaves the list unchanged.
 */
package com.brilalin.bizplay.collabo.content.read

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.repository.file.FileLogger
import com.brilalin.bizplay.collabo.adapter.item.ContentReadListItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_ContentRead
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository
import com.brilalin.bizplay.collabo.content.read.types.ContentReadType
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ContentParentReadViewModel @Inject constructor(
    val repository: ContentReadRepository,
    private val context: Application
) : BaseViewModel() {

    /**
     * Set only by initIntentData. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var extrasContentRead: Extra_ContentRead

    /**
     * Starts as the ETC value, but initIntentData replaces it with an empty string when the intent
     * has no DATA_TYPE extra.
     */
    var dataType: String = ContentReadType.ETC.value
    /**
     * Filled only through setReadCountPair; nothing in this class derives it.
     */
    private val _readCountPair = MutableLiveData<Pair<String, String>>()
    val readCountPair: LiveData<Pair<String, String>> get() = _readCountPair


    fun getContentAllReadList() {
        viewModelScope.launch{
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val colaboSrno = extrasContentRead.Param.colaboSrno
            val colaboCommtSrno = extrasContentRead.Param.colaboCommtSrno
            // The first two arguments are read from BizPref on every call, and the two post keys
            // come from the extras; the remaining arguments are sent exactly as written.
            RequestColabo2SendienceR101(userId, rgsnDttm, colaboSrno, "1", "100", colaboCommtSrno, "", "ALL")
                .let { repository.getContentReadList(it) }
                .map {
                    // A server error result is turned into an exception so that the catch below
                    // handles it the same way as a transport failure, and nothing is posted.
                    if (isResponseError(it.resultCd, it.resultMsg)) {
                        throw IllegalStateException(it.resultMsg)
                    }
                    // Only the first respData entry is used. An empty respData throws here, and
                    // that exception also ends in the catch.
                    ContentReadListItem.ContentData(it.respData[0].SENDIENCE_REC) }
                .onEach { _contentAllList.value = it }
                .catch { FileLogger.log("it >>>> ", it, "dev") }
                .collect()
        }
    }

    /**
     * Must be called before getContentAllReadList, since the fetch reads extrasContentRead.
     */
    fun initIntentData(intent: Intent) {
        dataType = intent.getStringExtra("DATA_TYPE") ?: ""
        extrasContentRead = Extra_ContentRead(context, intent)
    }

    fun setReadCountPair(pair: Pair<String, String>) {
        _readCountPair.value = pair
    }

    private val _contentAllList = SingleLiveEvent<List<ContentReadListItem>>()
    val contentAllList: LiveData<List<ContentReadListItem>> get() = _contentAllList


}
