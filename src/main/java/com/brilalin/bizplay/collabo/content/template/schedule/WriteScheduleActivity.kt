/*
 * Hosts the schedule writing screen: on creation it may keep the soft keyboard hidden, then puts
 * one of two editor fragments into the container, chosen by the IS_EDITOR3 extra and the
 * Conf.IS_KSFC flag. A tag lookup keeps a repeat call from adding a second editor.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.os.Bundle
import android.view.WindowManager

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.video.VideoViewModelFactory

import core.conf.Conf

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@HasStatusBarLayout
@AndroidEntryPoint
class WriteScheduleActivity : Hilt_WriteScheduleActivity() {

    companion object {
        const val REQUEST_CODE_ADD_CONTACT = 1000
        const val REQUEST_CODE_REPEAT = 2000
        const val REQUEST_MAKE_VIDEO = 200
        const val REQUEST_MAKE_SALSE = 201
        const val REQUEST_ZOOM_CONTACT = 202
        const val REQUEST_ADD_ATTEND_LIST = 203
    }

    /**
     * Filled by Hilt during super.onCreate, so it is set before any editor fragment is added.
     */
    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory

    @Inject
    lateinit var videoViewModelFactory: VideoViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_write_schedule)

        // A missing IS_EDITOR3 counts as false, so an edit request without it also starts with the
        // keyboard hidden; new posts keep the default input mode.
        if(intent.hasExtra("SCHEDULE_POST_ITEM") && !intent.getBooleanExtra("IS_EDITOR3", false)) {
            //수정하기 + 에디터1.0 이면 바로 입력창 열리지 않게
            this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        showScheduleFragment()
    }



    fun showScheduleFragment(){
        // Both must hold for the newer editor; with IS_KSFC set, even IS_EDITOR3 = true falls to
        // the older fragment.
        if(intent.getBooleanExtra("IS_EDITOR3", false) && !Conf.IS_KSFC) { //해당 빌드는 아직 3.0 적용안되게.
            // apply hands back the lookup result; the check skips the replace when that tag
            // already holds the newer editor, for example one restored after recreation.
            supportFragmentManager.findFragmentByTag("WriteSchedule3Fragment").apply {
                if (this !is WriteSchedule3Fragment) {
                    supportFragmentManager.beginTransaction()
                        .apply {
                            replace(R.id.containerSchedule, WriteSchedule3Fragment(), "WriteSchedule3Fragment")
                            // A back press first pops this transaction, emptying the container,
                            // before leaving the activity.
                            addToBackStack(null)
                            commit()
                        }
                }
            }
        } else {
            // Same guard for the older editor, keyed by its own tag. It stays off the back stack:
            // this editor takes no back press itself, so back leaves the screen at once.
            supportFragmentManager.findFragmentByTag("WriteScheduleFragment").apply {
                if (this !is WriteScheduleFragment) {
                    supportFragmentManager.beginTransaction()
                        .apply {
                            replace(R.id.containerSchedule, WriteScheduleFragment(), "WriteScheduleFragment")
                            commit()
                        }
                }
            }
        }

    }


}
