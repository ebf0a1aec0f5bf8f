package com.brilalin.bizplay.collabo.content.post

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.startMainScreen
import core.data.pref.BizPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 22: a post opened from a list (FTH-tag PostDetailFragment) is read with COLABO2_R104 and its remarks are asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class PostDetailFragmentJobTest {
    private val gateway = LocalGateway {
        if (it == "COLABO2_R104") """{"NEXT_YN":"N","COMMT_REC":[{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"9","CNTN":"Kick-off notes","RGSR_NM":"Kim"}]}""" else null
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun postAndItsRemarksAreRequested() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app) // as the log-in does before it stores the user
        BizPref.Config.putUserId(app, "user1")
        val activity = startMainScreen(app)

        // as the task list's item click posts it
        val extra = Extra_PostDetailView(activity).apply { Param.setCollaboSrNo("4321"); Param.setCollaboPostSrno("9") }
        activity.mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", Intent().putExtras(extra.bundle), true))

        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().single() }
        waitUntil { fragment().postViewItem != null }
        val post = gateway.sent["COLABO2_R104"]!!
        assertTrue(post, post.contains("4321") && post.contains("\"9\""))
        assertEquals("Kick-off notes", fragment().postViewItem!!.CNTN)
        // the remark list of the same post goes out too
        assertTrue(gateway.sent.toString(), gateway.sent.any { (code, form) -> code != "COLABO2_R104" && form.contains("4321") && form.contains("9") })
        drawScreen(activity.window)
    }
}
