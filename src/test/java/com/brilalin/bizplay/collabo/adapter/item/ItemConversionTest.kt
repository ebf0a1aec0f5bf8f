/*
 * Checks how server task rows, workers, participants and contacts turn into one another's list
 * types; it runs under Robolectric so that the Android org.json classes behave as on a device.
 * Task rows are appended to an existing list with missing fields left empty, a participant becomes
 * one attendee by user id, else by e-mail, else none, and contact items compare equal by user id.
 */
package com.brilalin.bizplay.collabo.adapter.item

import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_RES_TASK_REC
import core.model.attendee.AttendeeType
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemConversionTest {

    @Test fun taskRowsBecomeOneItemEachWithTheirWorkersAndMissingFieldsEmpty() {
        // The second row has no WORKER_REC and no END_DT, to check what missing fields become.
        val rows = JSONArray(
            """[{"COLABO_SRNO":"7","TASK_SRNO":"11","TASK_NM":"Plan","STTS":"1",
                 "WORKER_REC":[{"WORKER_ID":"u1","WORKER_NM":"Kim","WORKER_PRFL_PHTG":"p.png"}]},
                {"COLABO_SRNO":"8","TASK_SRNO":"12","TASK_NM":"Ship","STTS":"2"}]"""
        )
        // Seeded with one item, so the checks can tell that converting appends to the list rather
        // than replacing it.
        val list = arrayListOf(TaskListItem())
        TaskListItem.convertToTaskListItem(TX_FLOW_TASK_R001_RES_TASK_REC(null, rows, "FLOW_TASK_R001"), list)

        assertEquals(3, list.size) // appended after what the list held
        assertEquals("11", list[1].TASK_SRNO)
        assertEquals("u1", list[1].WORKER_REC.single().WORKER_ID)
        assertEquals("Kim", list[1].WORKER_REC.single().WORKER_NM)
        assertEquals("Ship", list[2].TASK_NM)
        // A missing field becomes an empty string, not null.
        assertEquals("", list[2].END_DT)
        assertTrue(list[2].WORKER_REC.isEmpty())
    }

    @Test fun aParticipantIsAnAttendeeByIdElseByMailElseNone() {
        val byId = Participant().apply { USER_ID = "u1"; EML = "a@b.c"; FLNM = "Kim" }
        val byMail = Participant().apply { EML = "a@b.c"; FLNM = "Lee" }

        // With both an id and a mail set, the id wins: the attendee type is ID and its info is the
        // user id.
        val idAttendee = Participant.toAttendee(byId).single()
        assertEquals(AttendeeType.ID, idAttendee.type)
        assertEquals("u1", idAttendee.info)
        assertEquals("Kim", idAttendee.name)
        assertEquals(AttendeeType.EMAIL, Participant.toAttendee(byMail).single().type)
        // A participant with neither id nor mail yields an empty list, not an attendee with blank
        // fields.
        assertTrue(Participant.toAttendee(Participant()).isEmpty())
    }

    @Test fun workersBecomeParticipantsAndContactsMatchByUserId() {
        val worker = TaskWorkerItem().apply { WORKER_ID = "u2"; WORKER_NM = "Park"; WORKER_PRFL_PHTG = "x.png" }
        val participant = TaskWorkerItem.convertToParticipantList(arrayListOf(worker)).single()
        assertEquals("u2", participant.USER_ID)
        assertEquals("Park", participant.FLNM)
        assertEquals("x.png", participant.PRFL_PHTG)

        val selected = arrayListOf(CnplListItem().apply { USER_ID = "u3"; FLNM = "old" })
        val reloaded = CnplListItem().apply { USER_ID = "u3"; FLNM = "new" }
        // indexOf relies on equals; finding the reloaded item at index 0 despite its different
        // name shows that equality goes by USER_ID only.
        assertEquals(0, selected.indexOf(reloaded))
    }
}
