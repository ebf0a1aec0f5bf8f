package com.brilalin.bizplay.collabo.content.template.todo

import android.os.Bundle
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * 할일 작성 및 수정 Activity: hosts WriteToDoFragment, which reads this activity's intent extras.
 */
@AndroidEntryPoint
@HasStatusBarLayout
class WriteToDoActivity : Hilt_WriteToDoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_todo)

        // A recreated activity keeps its restored fragment instead of adding a second one.
        if (supportFragmentManager.findFragmentByTag("WriteToDoFragment") !is WriteToDoFragment) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, WriteToDoFragment().apply { arguments = intent.extras }, "WriteToDoFragment")
                .commit()
        }
    }
}
