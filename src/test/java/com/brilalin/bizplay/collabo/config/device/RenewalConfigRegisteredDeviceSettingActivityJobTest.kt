/*
 * Runs the registered-device page against a LocalGateway that answers only the device list
 * request, with two devices. One of the two has this device's stored id. The test waits for the
 * list request and expects the other-devices list to hold one entry. It binds that entry's row by
 * hand, taps delete and confirms the dialog. It then checks that the delete request names that
 * device and that the list is requested again.
 */
package com.brilalin.bizplay.collabo.config.device

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import core.data.pref.BizPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 54: the registered-device page lists this and the other devices (FLOW_DEVICE_ACCESS_R001) and removes one (D001). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class RenewalConfigRegisteredDeviceSettingActivityJobTest {

    @Test
    fun listsDevicesAndRemovesAnother() {
        // dev-1 matches the DEVICE_ID stored below, so it is this device and only dev-2 is left
        // for the other-devices list.
        val devices = """{"DUID_REC":[
            {"DUID":"dev-1","DUID_NM":"Pixel 8","UTC_ACCESS_DTTM":"20241201093000","UTC_RGSN_DTTM":"20240101090000"},
            {"DUID":"dev-2","DUID_NM":"Galaxy Tab","UTC_ACCESS_DTTM":"20241130080000","UTC_RGSN_DTTM":"20240301090000"}]}"""
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val gateway = LocalGateway { if (it == "FLOW_DEVICE_ACCESS_R001") devices else null }.start(app)
        try {
            BizPref.Config.putChattingUrl(app, "http://localhost:1")
            BizPref.Config.putCUR_TIME(app) // the key a login stores before the user id
            BizPref.Config.putUserId(app, "member1")
            BizPref.Device.putDEVICE_ID(app, "dev-1")
            val activity = Robolectric.buildActivity(RenewalConfigRegisteredDeviceSettingActivity::class.java).setup().get()

            // The list must have been requested before the views are checked.
            waitFor { gateway.sent["FLOW_DEVICE_ACCESS_R001"] }
            val others = activity.findViewById<RecyclerView>(R.id.rv_device_container)
            // One entry, not two: dev-1 goes to the current-device block, as the visibility check
            // below confirms.
            waitUntil { others.adapter!!.itemCount == 1 }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.currentDeviceContainer).visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_another_device_container).visibility)
            // A holder is created and bound directly with a plain FrameLayout parent, so the row
            // can be read and clicked without laying out the RecyclerView; adapter position 0
            // holds dev-2.
            val holder = activity.accessDeviceListAdapter.onCreateViewHolder(android.widget.FrameLayout(activity), 0)
            activity.accessDeviceListAdapter.onBindViewHolder(holder, 0)
            val row = holder.itemView
            assertTrue(row.findViewById<TextView>(R.id.tvDevice).text.toString().contains("Galaxy Tab"))

            // The first list request is dropped from the record, so the wait after the delete sees
            // only a request made after it.
            gateway.sent.remove("FLOW_DEVICE_ACCESS_R001")
            row.findViewById<View>(R.id.tvDelete).performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
            val json = waitFor { gateway.sent["FLOW_DEVICE_ACCESS_D001"] }
            // The body is passed as the assertion message, so a failure prints what was sent.
            assertTrue(json, json.contains("dev-2"))
            waitFor { gateway.sent["FLOW_DEVICE_ACCESS_R001"] } // the list is reloaded
            drawScreen(activity.window)
        } finally {
            gateway.shutdown()
        }
    }
}
