package com.brilalin.bizplay.collabo.content.file

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity host of the project file search (opened from the activity file list); the screen itself
 * is ProjectFileSearchFragment, which returns the picked files as this activity's result.
 */
@AndroidEntryPoint
class ProjectFileSearch : Hilt_ProjectFileSearch() {

    companion object {
        /** Storage permission rationale: only logged. */
        @JvmStatic
        fun handleRationale(list: List<*>) {
            PrintLog.printSingleLog("Permission", "doOnShouldShowRequestPermissionRationale $list")
        }
    }

    @Inject
    lateinit var imm: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is built in code. Its id must be R.id.fl_container for the replace below
        // to find it.
        setContentView(FrameLayout(this).apply { id = R.id.fl_container })
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // replacing again would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, ProjectFileSearchFragment.newInstance(intent, -1, true))
                .commit()
        }
    }

    override fun finish() {
        // Hides the keyboard before finishing, so it does not stay open over the previous screen.
        currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        super.finish()
    }
}
