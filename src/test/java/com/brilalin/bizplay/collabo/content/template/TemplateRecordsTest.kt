/*
 * Checks how template records move between model objects and JSON: to-do items written to a
 * JSONArray and read back, a schedule built from the first record of an array, and
 * UiState.successOrNull returning data only from Success.
 */
package com.brilalin.bizplay.collabo.content.template

import com.brilalin.bizplay.collabo.content.template.schedule.model.ScheduleData
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateRecordsTest {

    @Test
    fun todoRecordsSkipTitleRowsAndNumberEntriesInOrder() {
        // The viewType 2 row is a title and is left out, so two entries remain; OTPT_SQNC counts
        // them from 0 in list order, giving first 0 and second 1.
        val items = arrayListOf(
            ToDoItemData(0L, 2, "title"),
            ToDoItemData(1L, 0, "first").apply { deadlineDate = "20240131"; STTS = "Y" },
            ToDoItemData(2L, 0, "second").apply { assistant = ToDoAssistantData(RQST_USER_ID = "u1") },
        )
        val array = ToDoItemData.convertJSONArray(items)
        assertEquals(2, array.length())
        assertEquals("first", array.getJSONObject(0).getString("TODO_CNTN"))
        assertEquals(0, array.getJSONObject(0).getInt("OTPT_SQNC"))
        // An entry with no assistant still sends RQST_USER_ID, as an empty string; read back, that
        // empty id gives a null assistant, as checked below.
        assertEquals("", array.getJSONObject(0).getString("RQST_USER_ID"))
        assertEquals(1, array.getJSONObject(1).getInt("OTPT_SQNC"))

        // Read back, the record keeps its text, status and assignee.
        val back = ToDoItemData(array.getJSONObject(1))
        assertEquals(0, back.viewType)
        assertEquals("second", back.toDoText)
        assertEquals("u1", back.assistant?.RQST_USER_ID)
        assertNull(ToDoItemData(array.getJSONObject(0)).assistant)
        assertEquals("Y", ToDoItemData(array.getJSONObject(0)).getSTTS())
    }

    @Test
    fun scheduleFromArrayReadsFirstRecordWithAttendeesAndRepeat() {
        val record = JSONObject()
            .put("TTL", "meeting")
            .put("STTG_DTTM", "202401311000")
            .put("ATTENDENCE_REC", JSONArray().put(JSONObject().put("ATTENDENCE_ID", "a").put("STATUS", "1")))
            .put("RECURRENCE_DATA", JSONArray().put(JSONObject().put("REPEAT_ID", "r1").put("RECURRENCE_TYPE", "WEEKLY")))
        // The second record's title, other, is never read: only the first record fills the data.
        val data = ScheduleData(JSONArray().put(record).put(JSONObject().put("TTL", "other")))
        assertEquals("meeting", data.ttl)
        assertEquals("a", data.getATTENDENCE_REC()[0].getATTENDENCE_ID())
        assertEquals("WEEKLY", data.getRECURRENCE_DATA()[0].getRECURRENCE_TYPE())
        // An empty array gives an empty title rather than throwing.
        assertEquals("", ScheduleData(JSONArray()).getTTL())
    }

    @Test
    fun successOrNullGivesDataOnlyForSuccess() {
        // The casts give each state the UiState<String> type, so the same successOrNull call
        // covers all three.
        assertEquals("x", (UiState.Success("x") as UiState<String>).successOrNull())
        assertNull((UiState.Loading as UiState<String>).successOrNull())
        assertNull((UiState.Error("e") as UiState<String>).successOrNull())
    }
}
