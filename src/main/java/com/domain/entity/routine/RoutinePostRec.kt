/*
 * Holds a serializable routine post record whose template content is kept in JSON strings, and
 * turns that record into display data. The title extension reads findJson and, when the title is
 * blank, tries fallback fields chosen by the template type. toPostViewItem parses createJson when
 * modifying, or findJson otherwise. It pulls the task, schedule, to-do and subtask records from
 * that JSON and fills a PostViewItem, using title for the heading.
 */
package com.domain.entity.routine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.comm.util.getJSONArrayOrEmptyArray
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import org.json.JSONArray
import org.json.JSONObject

/**
 * SerialName maps each field to an upper-case JSON key. colaboSrno, colaboCommtSrno, createJson
 * and tmplType have no default, so they must be present when decoding. The class also implements
 * java.io.Serializable.
 */
@Serializable
data class RoutinePostRec(
    @SerialName("ROUTINE_POST_SRNO")
    val routinePostSrno: String = "",
    @SerialName("COLABO_SRNO")
    val colaboSrno:String,
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno:String,
    @SerialName("CREATE_JSON")
    val createJson:String,
    @SerialName("FIND_JSON")
    val findJson:String = "",
    @SerialName("RGSR_ID")
    val rgsrId:String? = null,
    @SerialName("RGSN_DTTM")
    val rgsnDttm:String = "",
    @SerialName("EDTR_ID")
    val edtrId:String = "",
    @SerialName("EDTR_DTTM")
    val edtrDttm:String = "",
    @SerialName("TMPL_TYPE")
    val tmplType:String,
    @SerialName("ROUTINE_EDIT_AUTH_YN")
    val routineEditAuthYn:String = "N",
): java.io.Serializable {
}

val RoutinePostRec.title: String
    get() = JSONObject(findJson.ifEmpty { "{}" }).run {
        var title = getStringOrDefault("COMMT_TTL")

        if (title.isBlank()) {
            title = when (tmplType) {
                "2" -> getStringOrDefault("TODO_TTL")
                "92" -> runCatching {
                    val arr = JSONArray(getString("TASK_REC"))
                    val data = arr.getJSONObject(0)
                    data.getStringOrDefault("TASK_NM")
                }.getOrDefault("")
                "93" -> runCatching {
                    val arr = JSONArray(getString("SCHD_REC"))
                    val data = arr.getJSONObject(0)
                    data.getStringOrDefault("TTL")
                }.getOrDefault("")
                else -> ""
            }

            if (title.isBlank()) {
                title = getStringOrDefault("TODO_TTL")
            }
        }

        title
    }



fun RoutinePostRec.toPostViewItem(isModify: Boolean = false): PostViewItem {
    // createJson is parsed as is, without the "{}" fallback that findJson gets, so an empty
    // createJson throws here.
    val item = JSONObject(if (isModify) createJson else findJson.ifEmpty { "{}" })

    var scheduleArr = item.getJSONArrayOrEmptyArray("SCHD_REC")


    val task = try {
        // getJSONObject(0) throws on an empty array. The catch logs it and uses an empty object,
        // which later leaves TASK_REC empty.
        item.getJSONArrayOrEmptyArray("TASK_REC").getJSONObject(0) ?: JSONObject()
    } catch (e:Exception) {
        PrintLog.printErrorLog("DEVLOG","TASK_REC Converting Error")
        JSONObject()
    }


    val todo = try {
        JSONArray(item.getString("TODO_REC"))
    } catch (e:Exception) {
        PrintLog.printErrorLog("DEVLOG","TODO_REC Converting Error")
        JSONArray()
    }

    // The first entry holds the to-do title, followed by the to-do records
    val todoList = arrayListOf(
        ToDoItemData(0L, 2, item.getStringOrDefault("TODO_TTL"))
    ).apply {
        addAll((0 until todo.length()).map { ToDoItemData(todo.get(it) as? JSONObject) }.toTypedArray())
    }

    val subTaskRec = item.getJSONArrayOrEmptyArray("SUBTASK_REC")

    val postViewItem = PostViewItem().apply {
        COLABO_SRNO = colaboSrno
        COLABO_COMMT_SRNO = colaboCommtSrno
        RANGE_TYPE = item.getStringOrDefault("RANGE_TYPE", "A")
        HTML_CNTN = item.getStringOrDefault("HTML_CNTN")
        CNTN = item.getStringOrDefault("CNTN")
        RGSR_DTTM = this@toPostViewItem.rgsnDttm
        COMMT_TTL = this@toPostViewItem.title
        TMPL_TYPE = this@toPostViewItem.tmplType
        RGSR_ID = this@toPostViewItem.rgsrId
        TODO_YN = item.getStringOrDefault("TODO_YN", "N")
        RGSR_NM = item.getStringOrDefault("RGSR_NM")
        PRFL_PHTG = item.getStringOrDefault("PRFL_PHTG")
        // TASK_REC gets a single TaskItem only when the first task object has keys. The whole
        // schedule array goes into one ScheduleData.
        TASK_REC = if (task.length() > 0) arrayListOf(TaskItem(task)) else arrayListOf()
        SCHD_REC = if (scheduleArr.length() >= 1) arrayListOf(ScheduleData(scheduleArr)) else arrayListOf()
        // Any exception while building subtasks leaves SUBTASK_REC empty instead of failing the
        // whole conversion.
        SUBTASK_REC = runCatching {
            (0 until subTaskRec.length()).map { SubTaskItem(subTaskRec.get(it) as? JSONObject) }.toTypedArray().let { arrayListOf(*it) }
        }.getOrElse { arrayListOf() }
        // SUBTASK_YN is "U" when any subtask was built, else "N".
        SUBTASK_YN = if (SUBTASK_REC.isNotNullOrEmpty()) "U" else "N"
        TODO_REC = if (todoList.isNotEmpty()) todoList else arrayListOf()
        SCRN_NO = item.getStringOrDefault("SCRN_NO", "0")
        simplyView = false
    }

    return postViewItem
    
    }
