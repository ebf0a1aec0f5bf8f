/*
 * Hosts the task write and edit screen and picks one of two editor fragments from the IS_EDITOR3
 * intent extra, where true selects Editor3.0 and false or absent selects Editor2.0. onCreate
 * inflates the data-binding layout before choosing the fragment. A tag lookup keeps a fragment
 * that is already present from being added a second time. Activity results go only to the
 * Editor3.0 fragment, because the same extra is read again when a result arrives.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.databinding.ActivityWriteTaskBinding
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 과업할일 작성 및 수정 Activity
 */
@AndroidEntryPoint
@HasStatusBarLayout
class WriteTaskActivity : Hilt_WriteTaskActivity() {

    /**
     * 과업할일 작성 및 수정 Layout 정의
     */
    lateinit var binding : ActivityWriteTaskBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView installs the layout that holds R.id.container, which the fragment
        // transactions target, so it must run before showWriteFragment.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_write_task)

        showWriteFragment()
    }

    /**
     * Task 작성 Fragment 정의
     */
    private fun showWriteFragment(){
        // 현재 적용중인 에디터 조회 true : Editor3.0 , false : Editor2.0
        val isEditor = intent.getBooleanExtra("IS_EDITOR3",false)

        if(!isEditor) {
            val fragment = supportFragmentManager.findFragmentByTag("WriteTaskFragment")

            // After recreation the fragment manager restores the tagged fragment, so it is found
            // here and no duplicate is added. Under this tag a fragment of any other type is
            // replaced.
            if (fragment == null || fragment !is WriteTaskFragment) {
                // The editor takes every back press itself (its own back handler), so the back
                // stack entry is never popped by back.
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, WriteTaskFragment(), "WriteTaskFragment")
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            val fragment = supportFragmentManager.findFragmentByTag("WriteTask3Fragment")
            // This follows the same rule as the Editor2.0 branch, using its own tag, so each
            // editor's fragment is looked up only under its own name.
            if (fragment == null || fragment !is WriteTask3Fragment) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, WriteTask3Fragment(), "WriteTask3Fragment")
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val isEditor = intent.getBooleanExtra("IS_EDITOR3",false)
            if(isEditor){
                // When the extra is false, nothing is forwarded. When no fragment carries the tag,
                // the safe call skips forwarding.
                supportFragmentManager.findFragmentByTag("WriteTask3Fragment")?.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        } catch (e: Exception) {
            // Any exception from the lookup or the fragment's handler is logged and swallowed
            // rather than rethrown.
            PrintLog.printException(e)
        }
    }
}
