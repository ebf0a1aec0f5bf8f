/*
 * Opens the modify-history detail screen with the request for one version and lets a LocalGateway
 * answer COLABO_COMMT_HSTR_R001 with that version. It waits until the shimmer is hidden and the
 * edit date is drawn, then recreates the activity and waits for the same state, so the rebuilt
 * fragment must show the version too. The gateway starts with the app context before the screen
 * and is shut down after the test.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.main.openContent
import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import core.data.pref.BizPref
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A version of a post, tapped in its modify history, is read with COLABO_COMMT_HSTR_R001 and drawn (with its edit time)
 * in place of the loading shimmer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ModifyHistoryDetailFragmentJobTest {
    /**
     * Answers only COLABO_COMMT_HSTR_R001 and gives null for any other key; the record's EDTR_DTTM
     * 20240105100000 is what the check below expects to see drawn as 2024-01-05.
     */
    private val gateway = LocalGateway {
        if (it == "COLABO_COMMT_HSTR_R001") """{"NEXT_YN":"N","HSTR_REC":[{"COLABO_SRNO":"4321","COLABO_COMMT_SRNO":"8",
            "COLABO_COMMT_HSTR_SRNO":"2","CNTN":"Budget draft, first version","SCRN_NO":"0","EDTR_DTTM":"20240105100000"}]}""" else null
    }

    @After fun stop() = gateway.shutdown()

    @Test
    fun theVersionStillShowsAfterTheScreenIsRecreated() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        gateway.start(app)
        BizPref.Config.putCUR_TIME(app)
        BizPref.Config.putUserId(app, "user1")
        val main = Robolectric.buildActivity(MaterialSlideMenuActivity::class.java).setup()
        // As ModifyHistoryListFragment.moveToDetail posts the tapped version.
        val request = RequestCommtHstrR001("user1", "", "", "", "4321", "8", "2", "1", "30")
        main.get().openContent("ModifyHistoryDetailFragment", Intent().putExtra("RequestCommtHstrR001", request))
        // Looks the fragment up again on every call, because after recreate the old fragment and
        // its binding are gone; the screen counts as drawn only when the shimmer is hidden and the
        // date shows.
        val drawn = {
            val binding = waitFor { main.get().supportFragmentManager.fragments.filterIsInstance<ModifyHistoryDetailFragment>().singleOrNull()?.takeIf { it.view != null } }.binding
            !binding.layoutShimmer.shimmerLayout.isVisible && binding.plPostView.findViewById<TextView>(R.id.tv_ReplyRegDate).text == "2024-01-05"
        }
        waitUntil(drawn)

        main.recreate() // the device turns
        waitUntil(drawn)
    }
}
