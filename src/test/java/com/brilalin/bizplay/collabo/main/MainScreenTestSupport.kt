package com.brilalin.bizplay.collabo.main

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.host.waitFor
import org.json.JSONObject
import org.robolectric.Robolectric

/** Starts the main screen as the host does (created, started, resumed and visible), for the job tests of its tabs and content screens. */
fun startMainScreen(app: Context): MaterialSlideMenuActivity =
    Robolectric.buildActivity(MaterialSlideMenuActivity::class.java).setup().get()

/** Taps the bottom tab at [position] and gives the page that the screen's own ViewPager2 adapter makes for it in the layout pass. */
fun MaterialSlideMenuActivity.tabPage(position: Int): Fragment {
    binding.bottomMenuBar.getTabAt(position)!!.select()
    // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id (item id 0 gives
    // "f0"), so the tag has to be built the same way to find the page.
    val tag = "f" + binding.vpMain.adapter!!.getItemId(position)
    // The page is added in a later layout pass and can exist before it resumes, so only a resumed
    // page is returned.
    return waitFor { supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } }
}

/** Opens a content screen over the tabs as the program's screens post it (DisplayFragmentInfo by tag) and gives it once resumed. */
fun MaterialSlideMenuActivity.openContent(tag: String, intent: Intent? = null): Fragment {
    // Collabo.isPhone() is passed as the program's screens pass it, so the content lands where it
    // would for this device form.
    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(tag, intent, Collabo.isPhone()))
    return waitFor { supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } }
}

/** Project 4321 "Roadmap" as COLABO2_R103 answers it: every field of its record (the feed reads them all), empty but [fields]. */
fun projectRecord(vararg fields: Pair<String, Any>): String = JSONObject(("W_MODE CNTN RGSR_ID RGSR_NM RGSR_CORP_NM RGSR_DVSN_NM " +
    "PRFL_PHTG RGSN_DTTM CONFM_YN SENDIENCE_CNT READ_USER_CNT SENDIENCE_SRNO HIDDEN_YN COLABO_GB JNNG_ATHZ_YN COLABO_NO PUSH_ALAM_YN " +
    "ICO_CODES RCVR_POPUP_YN MNGR_DSNC BG_COLOR_CD USER_NM USER_PRFL_PHTG CMNM_YN MNGR_WR_YN MNGR_WR_CM_YN PRJ_AUTH FILE_VIEW_ABLE_YN " +
    "FILE_DOWN_ABLE_YN COVER_IMG_URL OPEN_YN CNTS_CATG_SRNO CNTS_CATG_NM NOTICE_TYPE ALAM_GB IMPT_YN SRCH_AUTH_YN ALAM_LIST " +
    "PUSH_COMMT_ALAM_YN PUSH_REMARK_ALAM_YN TMPL_TYPE OFFICIAL_YN VIEW_TYPE POST_MOD_DEL_AUTH_YN REPLY_MOD_DEL_AUTH_YN USE_INTT_ID " +
    "EDIT_AUTH_TYPE ANOYMOUS_YN VIEW_LIST_ONLY_YN ITSM_YN SURVEY_YN SURVEY_EDIT_YN SURVEY_EXIST_YN REMARK_PIN_AUTH_TYPE")
    .split(' ').associateWith { "" } + mapOf("COLABO_SRNO" to "4321", "TTL" to "Roadmap") + fields).toString()
