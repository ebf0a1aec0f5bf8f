/*
 * Shows the project file list by hosting RenewalProjectFileListFragment: onCreate inflates the
 * view binding and sets it as content, then initView puts the fragment into the container and
 * hands it this activity's intent, marked as opened from an activity.
 */
package com.brilalin.bizplay.collabo.tempactivities

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.content.file.RenewalProjectFileListFragment
import com.brilalin.bizplay.collabo.databinding.ProjectFileListRenewalBinding

class RenewalProjectFileListActivity : BaseActivity() {
    lateinit var binding: ProjectFileListRenewalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ProjectFileListRenewalBinding.inflate(layoutInflater)
                .apply {
                    setContentView(root)
                }
        initView()
    }

    private fun initView() {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The flag is written into the intent before newInstance is called, so the intent the
        // fragment gets already carries it.
        intent.putExtra("IS_FROM_ACTIVITY", true)
        fragmentTransaction.replace(
            R.id.project_file_list_container,
            RenewalProjectFileListFragment.newInstance(intent, true),
            "ProjectFileListFragment"
        )
        fragmentTransaction.commit()
    }
}
