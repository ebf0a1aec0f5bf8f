package com.brilalin.bizplay.collabo.feature.devsetting.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class A06TmpInflateAllTest {
    @Test fun inflateAll() {
        val app = RuntimeEnvironment.getApplication()
        val ctx = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inf = LayoutInflater.from(ctx)
        val out = StringBuilder()
        val names = File("/tmp/a06/layout_names.txt").readLines().filter { it.isNotBlank() }
        var ok = 0
        for (n in names) {
            val id = app.resources.getIdentifier(n, "layout", app.packageName)
            try { inf.inflate(id, null, false); ok++ } catch (t: Throwable) {
                var c: Throwable = t; while (c.cause != null && c.cause !== c) c = c.cause!!
                out.append(n).append(" | ").append(c.javaClass.simpleName).append(": ").append(c.message?.take(160)).append('\n')
            }
        }
        File("/tmp/a06/inflate_result.txt").writeText("ok=$ok of ${names.size}\n" + out)
    }
}
