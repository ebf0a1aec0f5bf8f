/*
 * Checks that FlowContextWrapper.combineConfigContext returns the very same Context while no
 * locale is chosen. It also checks that once setLocale has chosen one, the returned context's
 * configuration lists that locale first.
 */
package com.brilalin.bizplay.collabo.comm.wrapper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FlowContextWrapperTest {
    private val base: Context = ApplicationProvider.getApplicationContext()

    /**
     * setLocale is called on the type rather than on an instance, so clearing it after every test
     * keeps a chosen locale from carrying into the next test.
     */
    @After
    fun reset() = FlowContextWrapper.setLocale(null)

    @Test
    fun withoutAChosenLocaleTheContextIsKept() {
        FlowContextWrapper.setLocale(null)
        // assertSame checks identity, so returning a new context that merely equals the base would
        // fail.
        assertSame(base, FlowContextWrapper.combineConfigContext(base))
    }

    @Test
    fun theChosenLocaleIsAppliedToTheReturnedContext() {
        FlowContextWrapper.setLocale(Locale.JAPAN)
        val wrapped = FlowContextWrapper.combineConfigContext(base)
        assertEquals(Locale.JAPAN, wrapped.resources.configuration.locales[0])
    }
}
