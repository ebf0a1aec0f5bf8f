package com.brilalin.bizplay.collabo.host

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Android's ActivityThread creates the manifest's content providers (highest initOrder first) before it calls
 * Application.onCreate; Robolectric calls onCreate without them. Firebase starts through its provider, so the
 * Application would find no FirebaseApp. This shadow does what the platform does; robolectric.properties sets it for every test.
 */
@Implements(Instrumentation::class)
class ProviderInstallingInstrumentation : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        // Android's runtime handler is in place before the providers start (Crashlytics chains to it): it logs
        // an uncaught exception and ends the app, not the test JVM.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        }
        // GET_PROVIDERS is needed or providers comes back null; orEmpty makes a manifest without
        // providers attach nothing and go straight to onCreate.
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        // Higher initOrder is attached first, as the platform does; the sort is stable, so
        // providers with equal initOrder keep manifest order.
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
        }
        // Runs only after every provider is attached, so onCreate finds what they set up, such as
        // the FirebaseApp.
        app.onCreate()
    }
}
