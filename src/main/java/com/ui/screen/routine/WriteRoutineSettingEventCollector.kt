/*
 * Applies the view model's event states to the routine settings screen: it checks the plan, fills
 * the form, reports results and shows or hides progress. The activity collects it while started.
 */
package com.ui.screen.routine

import android.app.Activity
import android.content.Intent

import com.ui.screen.routine.types.CloudPlanType
import com.brilalin.bizplay.collabo.databinding.ActivityWriteRoutineBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity
import com.brilalin.bizplay.collabo.upgrade.types.UpgradeCategory
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.R

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the activity and its binding so each event can act on the screen directly.
 */
class WriteRoutineSettingEventCollector(
    private val activity: WriteRoutineSettingActivity,
    private val binding: ActivityWriteRoutineBinding,
) : FlowCollector<WriteRoutineSettingViewModel.WriteRoutineSettingEventState> {
    override suspend fun emit(value: WriteRoutineSettingViewModel.WriteRoutineSettingEventState) {
        handleEvent(value)
    }
    private suspend fun handleEvent(
        state: WriteRoutineSettingViewModel.WriteRoutineSettingEventState
    ) {
        when(state) {
            is WriteRoutineSettingViewModel.WriteRoutineSettingEventState.GetPlanType -> {
                PrintLog.printSingleLog("RoutineSetting", "GET PLAN TYPE $state")
                when (state.planType) {
                    // GUEST and BUSINESS plans are sent to the upgrade screen for routines, and
                    // this screen closes. BUSINESS_PLUS stays.
                    CloudPlanType.GUEST, CloudPlanType.BUSINESS -> {
                        activity.startActivity(Intent(activity, UpgradeActivity::class.java).apply {
                            putExtra("UPGRADE_CATEGORY", UpgradeCategory.APPLY_ROUTINE)
                        })
                        activity.finish()
                    }
                    CloudPlanType.BUSINESS_PLUS -> Unit
                }
            }
            is WriteRoutineSettingViewModel.WriteRoutineSettingEventState.InitializeRoutineSetting -> {
                PrintLog.printSingleLog("RoutineSetting", "InitializeRoutineSetting ${state.routineSettingRec}")
                // Fills the form with the fetched settings that modify mode asked for.
                activity.applyRoutineSetting(state.routineSettingRec)
            }
            WriteRoutineSettingViewModel.WriteRoutineSettingEventState.FinishUpdateRoutineSetting -> {
                activity.showToastMessage(activity.getString(R.string.ROUTINE_A_100))
                // The caller reads ROUTINE_SETTING_IS_MODIFY_KEY to learn that the settings were
                // saved.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(WriteRoutineSettingActivity.ROUTINE_SETTING_IS_MODIFY_KEY, true))
                activity.finish()
            }
            WriteRoutineSettingViewModel.WriteRoutineSettingEventState.FinishDeleteRoutine -> {
                activity.showToastMessage(activity.getString(R.string.ROUTINE_A_150))
                // The caller reads ROUTINE_SETTING_IS_DELETE_KEY to learn that the routine was
                // ended.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(WriteRoutineSettingActivity.ROUTINE_SETTING_IS_DELETE_KEY, true))
                activity.finish()
            }
            WriteRoutineSettingViewModel.WriteRoutineSettingEventState.ShowProgress -> binding.progressBar.show()
            WriteRoutineSettingViewModel.WriteRoutineSettingEventState.HideProgress -> binding.progressBar.hide()
        }
    }
}
