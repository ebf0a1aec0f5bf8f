package com.brilalin.bizplay.collabo.host

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

/**
 * The compose rule hosts its content in a ComponentActivity, which the app manifest does not declare; this chain
 * registers it with the package manager before the rule starts it.
 */
fun composeHostRules(compose: TestRule): RuleChain = RuleChain
    .outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    })
    .around(compose)
