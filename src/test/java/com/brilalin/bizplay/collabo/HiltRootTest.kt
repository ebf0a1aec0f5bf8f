/*
 * Checks that the Collabo application sets up the Hilt root component: asking the entry point
 * twice through the application gives a use case that is not null and is the same object both
 * times, as a singleton binding yields.
 */
package com.brilalin.bizplay.collabo

import androidx.test.core.app.ApplicationProvider
import core.domain.di.GetFuncDeployListEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The program's Application builds Dagger's root component, and an entry point hands out its singleton bindings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class HiltRootTest {

    @Test
    fun entryPointGivesTheSingletonUseCase() {
        val app = ApplicationProvider.getApplicationContext<Collabo>()
        val first = EntryPointAccessors.fromApplication(app, GetFuncDeployListEntryPoint::class.java).getFuncDeployListUseCase
        assertNotNull(first)
        // assertSame compares identity, so a binding that built a new use case on each request
        // would fail here.
        assertSame(first, EntryPointAccessors.fromApplication(app, GetFuncDeployListEntryPoint::class.java).getFuncDeployListUseCase)
    }
}
