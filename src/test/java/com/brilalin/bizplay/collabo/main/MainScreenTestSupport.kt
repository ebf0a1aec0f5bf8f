package com.brilalin.bizplay.collabo.main

import android.app.Application
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.host.waitFor
import org.robolectric.Robolectric

/** Starts the main screen as the host does (created, started, resumed and visible), for the job tests of its tabs and content screens. */
fun startMainScreen(app: Application): MaterialSlideMenuActivity =
    Robolectric.buildActivity(MaterialSlideMenuActivity::class.java).setup().get()

/** Taps the bottom tab at [position] and gives the page that the screen's own ViewPager2 adapter makes for it in the layout pass. */
fun MaterialSlideMenuActivity.tabPage(position: Int): Fragment {
    binding.bottomMenuBar.getTabAt(position)!!.select()
    val tag = "f" + binding.vpMain.adapter!!.getItemId(position)
    return waitFor { supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } }
}
