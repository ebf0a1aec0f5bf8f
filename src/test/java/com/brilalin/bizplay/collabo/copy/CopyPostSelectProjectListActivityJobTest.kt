package com.brilalin.bizplay.collabo.copy

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.morningmate.flow.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 31: copying a vote post opens the project picker, which lists the user's projects from the gateway;
 * picking one and confirming opens the vote editor in copy mode for the picked project.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class CopyPostSelectProjectListActivityJobTest {
    /**
     * Only COLABO2_L108 answers, with one project: number 11, "Team".
     */
    private val gateway = LocalGateway { if (it == "COLABO2_L108") """{"NEXT_YN":"N","COLABO_REC":[{"COLABO_SRNO":"11","TTL":"Team"}]}""" else null }

    @After fun stop() = gateway.shutdown()

    @Test
    fun picksAProjectAndOpensTheEditorInCopyMode() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app, "/")
        val intent = Intent(app, CopyPostSelectProjectListActivity::class.java)
            .putExtra(CopyPostTypeEnum::class.java.name, CopyPostTypeEnum.VOTE)
        val activity = Robolectric.buildActivity(CopyPostSelectProjectListActivity::class.java, intent).setup().get()
        // Asking with the activity as owner returns the activity's own view model instance.
        val viewModel = ViewModelProvider(activity)[CopySearchListViewModel::class.java]

        // The project list arrives from the gateway off the main thread.
        waitUntil { !viewModel.copyProjectList.value.isNullOrEmpty() }
        val project = viewModel.copyProjectList.value!!.single()
        assertEquals("Team", project.TTL)

        // What a tap on the row does: the adapter toggles a copy and asks the page to take it.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CopySearchProjectListFragment>().single()
        val select = page.requireView().findViewById<View>(R.id.tvSelectProjectList)
        // isShown is false while any ancestor is hidden, so this checks the whole button bar.
        assertFalse(select.isShown) // no "Select" to tap while nothing is picked: it sits in the hidden button bar
        assertTrue(page.isAddSelectList(project.copy().apply { isClick = true }))
        assertTrue(select.isShown)
        select.performClick()

        // nextStartedActivity is null if nothing was started, and the !! below then fails.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WriteVoteActivity::class.java.name, next.component!!.className)
        // The picked project's number travels as a one-item string list under PRJ_COLABO_REC.
        assertEquals(arrayListOf("11"), next.getStringArrayListExtra("PRJ_COLABO_REC"))
        assertTrue(next.getBooleanExtra("IS_COPY", false))
        drawScreen(activity.window)
    }
}
