package com.brilalin.bizplay.collabo.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.comm.ui.adapter.TabFragmentStateAdapter
import org.robolectric.Robolectric

/**
 * Starts the main screen for the job tests of its tabs and content screens. It gets the Material application theme the
 * manifest now names (a frozen compiled manifest may still hold the AppCompat one), and it is not made visible: the
 * placeholder layouts cannot be measured yet (ViewPager2 and DrawerLayout need exact sizes), so no layout pass runs.
 */
fun startMainScreen(app: Application): MaterialSlideMenuActivity {
    val theme = app.resources.getIdentifier("Theme.MaterialComponents.Light.NoActionBar", "style", app.packageName)
    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is MaterialSlideMenuActivity) activity.setTheme(theme)
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    })
    // Crashlytics' handler ends the JVM on any uncaught failure; here it is printed instead. Firebase's own background
    // failure (its session service is not bound under Robolectric) is expected; any other is marked for the reader.
    Thread.setDefaultUncaughtExceptionHandler { thread, e ->
        println((if (thread.name.startsWith("Firebase")) "Uncaught in " else "UNCAUGHT (would end the app) in ") + thread.name + ": " + e)
        if (!thread.name.startsWith("Firebase")) e.printStackTrace(System.out)
    }
    return Robolectric.buildActivity(MaterialSlideMenuActivity::class.java).create().start().postCreate(null).resume().get()
}

/** Adds the page the screen's own tab adapter makes for [position], as ViewPager2 would (tag "f" + item id), without a layout pass. */
fun MaterialSlideMenuActivity.showTabPage(position: Int): Fragment {
    val adapter = binding.vpMain.adapter as TabFragmentStateAdapter
    val page = adapter.createFragment(position)
    supportFragmentManager.beginTransaction().add(page, "f" + adapter.getItemId(position)).commitNow()
    return page
}
