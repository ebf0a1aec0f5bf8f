/*
 * Shows a Compose project picker and returns the chosen project to the calling screen as an
 * activity result. onCreate wraps ProjectSelectionScreen in FlowTheme. A back press only finishes
 * the activity, while save shows a toast, packs three strings into an Intent and finishes with
 * RESULT_OK.
 */
package com.brilalin.bizplay.collabo.main.home.project

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.home.projectselection.ProjectSelectionScreen

@AndroidEntryPoint
class ProjectSelectionActivity : Hilt_ProjectSelectionActivity() {

    companion object {
        const val KEY_PROJECT_SELECTION = "KEY_PROJECT_SELECTION"
    }

    override fun isComposeActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { renderTheme() }
    }

    @Composable
    private fun renderTheme() {
        FlowTheme { renderScreen() }
    }

    @Composable
    private fun renderScreen() {
        ProjectSelectionScreen(
            onBackPressed = { dismissActivity() },
            save = { settingSrno, colaboSrno, colaboTitle ->
                selectProject(settingSrno, colaboSrno, colaboTitle)
            },
        )
    }

    /**
     * No result is set on this path, so the caller receives Android's default RESULT_CANCELED with
     * no data.
     */
    private fun dismissActivity() {
        finishActivity()
    }

    private fun selectProject(settingSrno: String, colaboSrno: String, colaboTitle: String) {
        returnSelection(settingSrno, colaboSrno, colaboTitle)
    }

    private fun finishActivity() {
        finish()
    }

    private fun returnSelection(settingSrno: String, colaboSrno: String, colaboTitle: String) {
        UIUtils.CollaboToast.makeText(this, R.string.HOME_A_180, Toast.LENGTH_SHORT).show()

        // Callers read the selection from this Intent under the keys SETTING_SRNO, COLABO_SRNO and
        // COLABO_TITLE.
        val intent = Intent()
        intent.putExtra("SETTING_SRNO", settingSrno)
        intent.putExtra("COLABO_SRNO", colaboSrno)
        intent.putExtra("COLABO_TITLE", colaboTitle)
        // The result is set before finish so that it reaches the caller.
        setResult(RESULT_OK, intent)
        finish()
    }
}
