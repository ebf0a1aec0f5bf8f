package com.brilalin.bizplay.collabo.comm.ui

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.model.LatLng
import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.util.DeepLinkUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class PostViewLayout : Hilt_PostViewLayout(), SubTaskListAdapter.SubTaskListener {

    /** post */
    var postItem : PostViewItem? = null
    var callback : PostViewLayoutCallback? = null

    lateinit var viewContext: Context
    lateinit var postViewBindingLazy: Lazy<*>
    lateinit var participants : ArrayList<Participant>

    // 포스트 유형 별 열기
    fun openByTemplateType() {
        // Templates "4" and "92" open the same view, as do "1" and "5", and "3" and "93". A null
        // or unknown type opens nothing.
        when(postItem?.TMPL_TYPE) {
            "1" -> openTypeOneOrFive(isCopy = true)
            "2" -> openTypeTwo(isCopy = true)
            "3" -> openTypeThree(isCopy = true)
            "4" -> openTypeNinetyTwo(isCopy = true)
            "5" -> openTypeOneOrFive(isCopy = true)
            "6" -> openTypeSix(isCopy = true)
            "91" -> openTypeNinetyOne(isCopy = true)
            "92" -> openTypeNinetyTwo(isCopy = true)
            "93" -> openTypeThree(isCopy = true)
            else -> {
                CopyPostTypeEnum.POST
            }
        }
    }

    /**
     * Converts workers into participants that are all marked selected. The returned list is always
     * new; the shared participants list gets the same objects only when isAdd is true.
     */
    fun toParticipants(taskWorkerItems :ArrayList<TaskWorkerItem>, isAdd: Boolean) : ArrayList<Participant> {
        var participants = ArrayList<Participant>()
        // Always emptied, even when isAdd is false, so a call with isAdd false leaves the shared
        // list empty.
        this.participants.clear()
        taskWorkerItems.forEach {
            var participant = Participant()
            participant.PRFL_PHTG   = it.WORKER_PRFL_PHTG
            participant.FLNM        = it.WORKER_NM
            participant.USER_ID     = it.WORKER_ID
            participant.setSelected(true)
            participants.add(participant)

            if(isAdd) {
                this.participants.add(participant)
            }
        }
        return participants
    }

    fun createItemMoveListener(
        mRecyclerView: SwipeRecyclerView,
        subTaskAdapter: SubTaskListAdapter,
        dataProvider: SubTaskDataProvider,
        item : PostViewItem
    ): OnItemMoveListener {
        val itemMoveListener: OnItemMoveListener = ItemMoveListener(mRecyclerView, subTaskAdapter, this, item, dataProvider)
        return itemMoveListener
    }

    fun getOrderSubTaskJson( dataProvider: SubTaskDataProvider ): JSONArray {
        val orderSubTaskJSONArray = JSONArray()
        // On an exception the array built so far is returned, so callers may get a partial order.
        try {
            var sequence = 1
            var subTaskJSONObject: JSONObject

            PrintLog.printSingleLog(
                "sds",
                "getOrderSubTaskJSONArray size >> ${dataProvider.subTaskItemData.size}"
            )
            for (data in dataProvider.subTaskItemData) {
                // Only rows with VIEW_TYPE "0" that are not being edited are numbered. The
                // sequence counts just those rows, so three rows whose middle one is in edit give
                // 1 and 2.
                if ("0" == data.VIEW_TYPE && !data.isEDIT) {
                    subTaskJSONObject = JSONObject()
                    subTaskJSONObject.put("OTPT_SQNC", sequence++)
                    subTaskJSONObject.put("TASK_SRNO", data.TASK_SRNO)

                    orderSubTaskJSONArray.put(subTaskJSONObject)

                    PrintLog.printSingleLog("sds", "getOrderSubTaskJSONArray // sequence >> ${sequence} // getTASK_NM >> ${data.TASK_NM}")
                }
            }
            PrintLog.printSingleLog(
                "sds",
                "getOrderSubTaskJSONArray >> $orderSubTaskJSONArray"
            )
        } catch ( e : Exception) {
            PrintLog.printException( e )
        }

        return orderSubTaskJSONArray
    }

    fun openPlaceOnMap(item: ModifyPostEditItem) {
        val placeName = item.placeName
        var latLng: LatLng? = null


        // A non-null latitude is taken to mean longitude is set too; a null longitude here throws.
        if(item.latitude != null) {
            latLng = LatLng(item.latitude!!.toDouble(), item.longitude!!.toDouble())

        }

        val items = ServiceUtil.getMapServiceList(viewContext, latLng?.latitude, latLng?.longitude).toTypedArray()
        // With exactly one map service it opens directly, and an ActivityNotFoundException is not
        // caught on this path. Otherwise the user picks one from a dialog.
        if(items.size == 1){
            DeepLinkUtils.openMapService(viewContext, items.first().toString(), latLng, placeName)
        } else {
            val builder = AlertDialog.Builder(viewContext)
            builder.setItems(items) { dialog, which ->
                try {
                    DeepLinkUtils.openMapService(viewContext, items[which].toString(), latLng, placeName)
                } catch (e: ActivityNotFoundException) {
                }
            }
            val dialog = builder.create()

            dialog.show()


        }
    }


    /**
     * Wraps a single sub task in a one-element array. If building it throws, the array is returned
     * empty.
     */
    fun getSubTaskJson(subTaskItem : SubTaskItem): JSONArray {
        val subTaskJsonArray = JSONArray()
        try {
            val subTaskJsonObject = JSONObject()
            subTaskJsonObject.put("TASK_NM", subTaskItem.getTASK_NM())
            subTaskJsonObject.put("START_DT", subTaskItem.getSTART_DT())
            subTaskJsonObject.put("END_DT", subTaskItem.getEND_DT())
            subTaskJsonObject.put("STTS", subTaskItem.getSTTS())
            subTaskJsonObject.put("PROGRESS", subTaskItem.getPROGRESS())
            subTaskJsonObject.put("PRIORITY", subTaskItem.getPRIORITY())
            PrintLog.printSingleLog(
                "sds",
                "getSubTaskJSONArray getSTTS >> " + subTaskItem.getSTTS()
            )
            val workerRecArray = JSONArray()
            var workerRecObject: JSONObject
            for (workerRec in subTaskItem.getWORKER_REC()) {
                workerRecObject = JSONObject()
                workerRecObject.put("WORKER_ID", workerRec.WORKER_ID)
                workerRecArray.put(workerRecObject)
            }
            subTaskJsonObject.put("WORKER_REC", workerRecArray)

            subTaskJsonArray.put(subTaskJsonObject)

            PrintLog.printSingleLog("sds", "getSubTaskJSONArray >> $subTaskJsonArray")

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return subTaskJsonArray
    }

    fun refresh() {
        // Redraws the popup menu with false, the same state used after a post change.
        showPostPopupMenu(false)
    }

    fun createItemMenuClickListener(
        extraDetailView: Extra_DetailView,
        subTaskAdapter: SubTaskListAdapter,
        dataProvider: SubTaskDataProvider
        , item : PostViewItem
    ): OnItemMenuClickListener {
        val menuClickListener =
            OnItemMenuClickListener { leftMenu, adapterPosition ->
                onSubTaskSwipeMenu(item, this, dataProvider, subTaskAdapter, extraDetailView, leftMenu, adapterPosition)
            }
        return menuClickListener
    }
    /** 하위 업무 end */

}
