/*
 * Runs CollaboSecurityEventReducer on application-level security events and expects an empty
 * action list for each one. The reducer is called as a function from an event to a list of
 * actions, and the test class shares one instance of it. The expectations hold only for the cloud
 * build, where every enterprise flag is off.
 */
package com.talrero.security.screen.app

import androidx.test.core.app.ApplicationProvider
import com.talrero.security.screen.app.model.CollaboSecurityEvent
import core.conf.Conf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Application-level security chain (Collabo.initSecurityModules and the lifecycle hooks) in this flavour. */
@RunWith(RobolectricTestRunner::class)
class CollaboSecurityEventReducerTest {
    private val reducer = CollaboSecurityEventReducer()

    @Test
    fun cloudFlavour_noEnterpriseModuleOrMdmActionIsProduced() {
        // Both checks guard the premise. If the build were not cloud, or had an enterprise flag
        // on, the empty-list expectations below would not apply.
        assertTrue(Conf.isCloud())
        assertFalse(Conf.IS_KSFC || Conf.IS_KRX || Conf.IS_PSNM || Conf.IS_WOORI_CAP || Conf.IS_DBFINANCE)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        // MVaccine is initialised only for KSFC/KRX; the MDM login/logout only for enterprise flavours.
        assertEquals(emptyList<Any>(), reducer(CollaboSecurityEvent.InitEnterpriseModule(false, "flow")))
        assertEquals(emptyList<Any>(), reducer(CollaboSecurityEvent.NotifyForeground(context)))
        assertEquals(emptyList<Any>(), reducer(CollaboSecurityEvent.NotifyBackground(context)))
        assertEquals(emptyList<Any>(), reducer(CollaboSecurityEvent.OnTerminate))
    }
}
