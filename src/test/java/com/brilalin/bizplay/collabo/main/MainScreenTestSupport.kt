package com.brilalin.bizplay.collabo.main

import android.app.Application
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.comm.ui.adapter.TabFragmentStateAdapter
import org.robolectric.Robolectric

/**
 * Starts the main screen for the job tests of its tabs and content screens. It is not made visible: the placeholder
 * layouts cannot be measured yet (ViewPager2 and DrawerLayout need exact sizes), so no layout pass runs.
 */
fun startMainScreen(app: Application): MaterialSlideMenuActivity =
    Robolectric.buildActivity(MaterialSlideMenuActivity::class.java).create().start().postCreate(null).resume().get()

/** Adds the page the screen's own tab adapter makes for [position], as ViewPager2 would (tag "f" + item id), without a layout pass. */
fun MaterialSlideMenuActivity.showTabPage(position: Int): Fragment {
    val adapter = binding.vpMain.adapter as TabFragmentStateAdapter
    val page = adapter.createFragment(position)
    supportFragmentManager.beginTransaction().add(page, "f" + adapter.getItemId(position)).commitNow()
    return page
}
