/*
 * Exercises the splash screen's security chain in the cloud build.
 * FlowIntroduceSecurityEventReducer maps splash lifecycle events and security-check results to
 * action lists. FlowIntroduceSecurityActionReducer folds such a list into the actions the screen
 * carries out. The reducer accepts events from FlowIntroduceSecurityEvent, VaccineEvent and
 * AppIronEvent alike.
 */
package com.talrero.security.screen.splash

import androidx.test.core.app.ApplicationProvider
import com.talrero.security.appiron.model.AppIronEvent
import com.talrero.security.screen.splash.model.FlowIntroduceSecurityAction
import com.talrero.security.screen.splash.model.FlowIntroduceSecurityEvent
import com.talrero.security.vaccine.model.VaccineEvent
import core.conf.Conf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash security chain of FlowIntroduce in this (cloud) flavour. */
@RunWith(RobolectricTestRunner::class)
class FlowIntroduceSecurityEventReducerTest {
    private val reducer = FlowIntroduceSecurityEventReducer()
    private val actionReducer = FlowIntroduceSecurityActionReducer()

    @Test
    fun startEnterprise_withEveryEnterpriseFlagOff_startsTheApplicationAtOnce() {
        assertTrue(Conf.isCloud())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The raw output goes through actionReducer rather than being compared directly, so the
        // check is on the final result, a single StartApplication.
        val actions = reducer(FlowIntroduceSecurityEvent.StartEnterprise(context))

        assertEquals(listOf(FlowIntroduceSecurityAction.StartApplication), actionReducer(actions))
        // No OneGuard/PSNM MDM step runs around the splash lifecycle either.
        assertEquals(emptyList<Any>(), reducer(FlowIntroduceSecurityEvent.OnCreate))
        assertEquals(emptyList<Any>(), reducer(FlowIntroduceSecurityEvent.OnStart))
        assertEquals(emptyList<Any>(), reducer(FlowIntroduceSecurityEvent.OnStop))
    }

    @Test
    fun failedCheck_showsTheErrorAndFinishesTheScreen() {
        // The continue-on-failure settings are off outside KSFC/KRX, so a failure ends the screen.
        assertEquals(
            listOf(FlowIntroduceSecurityAction.ShowErrorAlert("rooted", "closing", finishActivity = true)),
            reducer(VaccineEvent.OnFailureRootingCheckMVaccine("rooted", "closing"))
        )
        // An AppIron error is handled like the rooting failure: its two strings become the alert's
        // texts, and the screen is finished.
        assertEquals(
            listOf(FlowIntroduceSecurityAction.ShowErrorAlert("tampered", "closing", finishActivity = true)),
            reducer(AppIronEvent.OnErrorSuite("tampered", "closing"))
        )
        // A DroidX failure carries no text and yields KillProcess alone, with no alert before it.
        assertEquals(listOf(FlowIntroduceSecurityAction.KillProcess), reducer(VaccineEvent.OnFailureDroidX))
    }
}
