/*
 * Checks the list extensions that turn subtasks, to-do entries and project serials into request
 * records, including which rows are dropped and how the insert, update or delete mark is chosen.
 */
package com.brilalin.bizplay.collabo.content.template.model

import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordMappersTest {

    /**
     * The defaults describe a subtask that was never saved: it has no serial and is not marked
     * deleted.
     */
    private fun subTask(name: String, taskSrno: String = "", deleteYn: String = "N") = SubTaskItem().apply {
        setTASK_NM(name)
        setTASK_SRNO(taskSrno)
        setDELETE_YN(deleteYn)
    }

    @Test
    fun subtasksOfAModifyAreMarkedInsertUpdateOrDelete() {
        // With isModify, no serial gives I, a serial with DELETE_YN N gives U, and one with Y
        // gives D; the serial is carried over unchanged.
        val records = listOf(subTask("new"), subTask("kept", "11"), subTask("gone", "12", "Y"))
            .mapperToRecordList(isModify = true)

        assertEquals(listOf("I", "U", "D"), records.map { it.gubun })
        assertEquals(listOf("", "11", "12"), records.map { it.taskSrno })
    }

    @Test
    fun subtasksOfACreateAreAllInserts() {
        // On create, the serial and delete flag are ignored, so every subtask becomes an insert.
        val records = listOf(subTask("a", "11"), subTask("b", "12", "Y")).mapperToRecordList(isModify = false)

        assertEquals(listOf("I", "I"), records.map { it.gubun })
    }

    @Test
    fun onlyToDoEntriesBecomeRecordsWithTheirAssignee() {
        val entry = ToDoItemData(2, 0, "buy milk").apply {
            setDeadlineDate("20261224")
            setAssistant(ToDoAssistantData(RQST_USER_ID = "u1", RQST_USE_INTT_ID = "i1"))
        }
        // Only the viewType 0 entry survives; the title row (2) and the empty row (1) are dropped.
        val records = listOf(ToDoItemData(1, 2, "title"), entry, ToDoItemData(3, 1, "")).mapperToRecordList()

        assertEquals(1, records.size)
        assertEquals("buy milk", records[0].todoCntn)
        assertEquals("20261224", records[0].rqstDttm)
        assertEquals("u1", records[0].rqstUserId)
        assertEquals("i1", records[0].rqstUseInttId)
    }

    @Test
    fun projectSerialsBecomePrjRecords() {
        assertEquals(listOf("7", "8"), listOf("7", "8").mapperToPrjRecordList().map { it.colaboSrno })
    }
}
