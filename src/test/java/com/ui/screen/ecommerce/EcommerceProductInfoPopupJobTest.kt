/*
 * Robolectric tests that EcommerceProductInfoPopup.showPopup, called from an ordinary Activity,
 * starts the popup activity. The popup then requests ACT_ECOMMERCE_PRODUCT_INFO from a
 * LocalGateway and fills its title, option list and placeholders from the answer. Each test starts
 * its own gateway, answering only that code, and shuts it down in a finally block, so a failed
 * assertion does not leave the server running. The popup is built from the very Intent that
 * showPopup started, so it receives the same extras as a real launch.
 */
package com.ui.screen.ecommerce

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.host.drawScreen
import com.brilalin.bizplay.collabo.host.waitFor
import com.brilalin.bizplay.collabo.host.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 57: a linked shop product opens the product popup, which loads ACT_ECOMMERCE_PRODUCT_INFO and shows its name and options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class EcommerceProductInfoPopupJobTest {

    @Test
    fun linkedProductIsLoadedAndShown() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // OPTION is a JSON string containing an array, not a nested array; its two entries should
        // become two option rows. Every other code gets null.
        val gateway = LocalGateway { if (it == "ACT_ECOMMERCE_PRODUCT_INFO") """{"NAME":"Blue Mug","IMAGE":"","OPTION":"[{\"TITLE\":\"Color\",\"VALUE\":\"Blue\"},{\"TITLE\":\"Size\",\"VALUE\":\"350ml\"}]"}""" else null }.start(app)
        try {
            // Any Activity can be the caller here; only the Intent it starts is checked.
            val chat = Robolectric.buildActivity(Activity::class.java).setup().get()
            EcommerceProductInfoPopup.showPopup(chat, "P100", "shop.example", "LINK", "seller1")
            // Robolectric records the started Intent rather than launching the activity, so the
            // popup is built by hand below.
            val opened = shadowOf(chat).nextStartedActivity
            assertEquals(EcommerceProductInfoPopup::class.java.name, opened.component!!.className)

            val popup = Robolectric.buildActivity(EcommerceProductInfoPopup::class.java, opened).setup().get()
            // The request body must carry the product id "P100" given to showPopup.
            assertTrue(waitFor { gateway.sent["ACT_ECOMMERCE_PRODUCT_INFO"] }.contains("P100"))

            val title = popup.findViewById<TextView>(com.brilalin.bizplay.collabo.R.id.tv_product_title)
            // The answer arrives asynchronously, so the test waits until the title has text before
            // reading it.
            waitUntil { !title.text.isNullOrEmpty() }
            assertEquals("Blue Mug", title.text.toString())
            assertEquals(2, popup.findViewById<RecyclerView>(com.brilalin.bizplay.collabo.R.id.rv_product_info_list).adapter!!.itemCount)
            // With IMAGE empty, the empty-photo view is shown.
            assertEquals(View.VISIBLE, popup.findViewById<View>(com.brilalin.bizplay.collabo.R.id.iv_empty_photo).visibility)
            drawScreen(popup.window)
            // drawn, the options are rows with a height, not a list of 0 px
            val options = popup.findViewById<RecyclerView>(com.brilalin.bizplay.collabo.R.id.rv_product_info_list)
            // Before drawScreen lays the list out, its rows can have no height; after it, both
            // must be taller than 0 px.
            assertEquals(2, (0 until options.childCount).count { options.getChildAt(it).height > 0 })
        } finally {
            gateway.shutdown()
        }
    }

    /** A product that has no options (no OPTION in the answer) shows its name and an empty option list, and stops loading. */
    @Test
    fun productWithoutOptionsShowsAnEmptyList() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        // The answer has no OPTION key at all.
        val gateway = LocalGateway { if (it == "ACT_ECOMMERCE_PRODUCT_INFO") """{"NAME":"Gift Card","IMAGE":""}""" else null }.start(app)
        try {
            val chat = Robolectric.buildActivity(Activity::class.java).setup().get()
            EcommerceProductInfoPopup.showPopup(chat, "P200", "shop.example", "LINK", "seller1")
            val popup = Robolectric.buildActivity(EcommerceProductInfoPopup::class.java, shadowOf(chat).nextStartedActivity).setup().get()

            val title = popup.findViewById<TextView>(com.brilalin.bizplay.collabo.R.id.tv_product_title)
            waitUntil { !title.text.isNullOrEmpty() }
            assertEquals("Gift Card", title.text.toString())
            // A missing OPTION must produce zero rows rather than a failure.
            assertEquals(0, popup.findViewById<RecyclerView>(com.brilalin.bizplay.collabo.R.id.rv_product_info_list).adapter!!.itemCount)
            // the loading placeholder is gone once the product is shown
            assertEquals(View.GONE, popup.findViewById<View>(com.brilalin.bizplay.collabo.R.id.shimmer_layout).visibility)
        } finally {
            gateway.shutdown()
        }
    }
}
