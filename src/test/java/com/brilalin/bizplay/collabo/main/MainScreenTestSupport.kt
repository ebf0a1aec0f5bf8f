package com.brilalin.bizplay.collabo.main

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.waitFor
import org.robolectric.Robolectric

/** Starts the main screen as the host does (created, started, resumed and visible), for the job tests of its tabs and content screens. */
fun startMainScreen(app: Context): MaterialSlideMenuActivity =
    Robolectric.buildActivity(MaterialSlideMenuActivity::class.java).setup().get()

/** Taps the bottom tab at [position] and gives the page that the screen's own ViewPager2 adapter makes for it in the layout pass. */
fun MaterialSlideMenuActivity.tabPage(position: Int): Fragment {
    binding.bottomMenuBar.getTabAt(position)!!.select()
    val tag = "f" + binding.vpMain.adapter!!.getItemId(position)
    return waitFor { supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } }
}

/** Opens a content screen over the tabs as the program's screens post it (DisplayFragmentInfo by tag) and gives it once resumed. */
fun MaterialSlideMenuActivity.openContent(tag: String, intent: Intent? = null): Fragment {
    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(tag, intent, Collabo.isPhone()))
    return waitFor { supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } }
}
